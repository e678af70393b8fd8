/*
 * Gives typed access to the views of mine_activity_register, a ProtocolCheckBox, two text views, a
 * TabLayout and a ViewPager2, held with the LinearLayout root in final fields. Both inflate
 * overloads create the tree from the layout and end in bind, which is also the entry point for a
 * tree inflated elsewhere. bind walks the five ids in declaration order and either returns a
 * complete holder or throws for the first id it cannot find, so a returned instance has no null
 * fields.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.at.mine.R;
import com.at.mine.widget.ProtocolCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.altemex.widget.SupportTextView;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProtocolCheckBox pcbCheck;

  @NonNull
  public final ShapeTextView stvRegister;

  @NonNull
  public final SupportTextView stvToLogin;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, after each reference has been checked against
   * null.
   */
  private MineActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ProtocolCheckBox pcbCheck, @NonNull ShapeTextView stvRegister,
      @NonNull SupportTextView stvToLogin, @NonNull TabLayout tlTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pcbCheck = pcbCheck;
    this.stvRegister = stvRegister;
    this.stvToLogin = stvToLogin;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and a break skips the rest, so only the first missing view is
      // reported.
      id = R.id.pcb_check;
      ProtocolCheckBox pcbCheck = ViewBindings.findChildViewById(rootView, id);
      if (pcbCheck == null) {
        break missingId;
      }

      id = R.id.stv_register;
      ShapeTextView stvRegister = ViewBindings.findChildViewById(rootView, id);
      if (stvRegister == null) {
        break missingId;
      }

      id = R.id.stv_to_login;
      SupportTextView stvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvToLogin == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MineActivityRegisterBinding((LinearLayout) rootView, pcbCheck, stvRegister,
          stvToLogin, tlTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into package:id/name; a tree without tl_tab, for
    // example, yields a message ending in id/tl_tab.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
