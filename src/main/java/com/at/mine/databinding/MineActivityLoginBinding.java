/*
 * Binds the mine_activity_login layout, a LinearLayout root, to typed fields for a
 * ProtocolCheckBox, a ShapeTextView, a SupportTextView, a TabLayout and a ViewPager2. inflate
 * builds the tree and hands it to bind, which resolves all five IDs in a fixed order and returns a
 * binding only when every one is present.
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

public final class MineActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProtocolCheckBox pcbCheck;

  @NonNull
  public final ShapeTextView stvLogin;

  @NonNull
  public final SupportTextView stvToRegister;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 viewPager;

  private MineActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ProtocolCheckBox pcbCheck, @NonNull ShapeTextView stvLogin,
      @NonNull SupportTextView stvToRegister, @NonNull TabLayout tlTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pcbCheck = pcbCheck;
    this.stvLogin = stvLogin;
    this.stvToRegister = stvToRegister;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; passing true to the inflater would make it
    // return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.mine_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pcb_check, stv_login, stv_to_register, tl_tab, view_pager; if the layout drops
    // tl_tab, binding fails naming tl_tab before view_pager is searched.
    missingId: {
      id = R.id.pcb_check;
      ProtocolCheckBox pcbCheck = ViewBindings.findChildViewById(rootView, id);
      if (pcbCheck == null) {
        break missingId;
      }

      id = R.id.stv_login;
      ShapeTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.stv_to_register;
      // Declared as SupportTextView rather than ShapeTextView like stv_login, so the view at this
      // ID must be a SupportTextView or the assignment throws ClassCastException.
      SupportTextView stvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (stvToRegister == null) {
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

      // Both the root cast and the typed assignments above throw ClassCastException on a type
      // mismatch, so changing a view's class in the XML needs the matching field type here.
      return new MineActivityLoginBinding((LinearLayout) rootView, pcbCheck, stvLogin,
          stvToRegister, tlTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
