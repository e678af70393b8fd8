/*
 * Wraps the mine_activity_message layout in an object whose final fields point at its body frame,
 * multi-state view, refresh layout and ViewPager2. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each child by id in a fixed order and constructs the
 * instance only when all four are found; otherwise it throws, naming the first absent id. The
 * fields are assigned once in the private constructor, so a holder stays tied to the tree it was
 * bound from.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.at.common.widget.RefreshSlideLayout;
import com.at.mine.R;
import com.kennyc.view.MultiStateView;

public final class MineActivityMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final MultiStateView msvView;

  @NonNull
  public final RefreshSlideLayout refreshLayout;

  @NonNull
  public final ViewPager2 vpViewPager;

  private MineActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBody,
      @NonNull MultiStateView msvView, @NonNull RefreshSlideLayout refreshLayout,
      @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.msvView = msvView;
    this.refreshLayout = refreshLayout;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply LayoutParams for
    // the root while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.mine_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_body;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.msv_view;
      MultiStateView msvView = ViewBindings.findChildViewById(rootView, id);
      if (msvView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshSlideLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      ViewPager2 vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new MineActivityMessageBinding((LinearLayout) rootView, flBody, msvView, refreshLayout,
          vpViewPager);
    }
    // id still holds the lookup that failed; with fl_body found and msv_view absent, for example,
    // the message names msv_view and the last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
