/*
 * Collects the five child views of mine_activity_setting, a body frame, multi-state view, refresh
 * layout, TabLayout and ViewPager2, into one holder with the LinearLayout root. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves the ids in order, throws on
 * the first one that is absent, and otherwise calls the private constructor. The holder keeps no
 * other state, so each inflate call yields a fresh tree and a fresh set of references.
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
import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;

public final class MineActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final MultiStateView msvView;

  @NonNull
  public final RefreshSlideLayout refreshLayout;

  /**
   * Filled from the id tb_tab in bind, unlike the tl_tab id used by the register holder.
   */
  @NonNull
  public final TabLayout tbTab;

  @NonNull
  public final ViewPager2 vpViewPager;

  private MineActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBody,
      @NonNull MultiStateView msvView, @NonNull RefreshSlideLayout refreshLayout,
      @NonNull TabLayout tbTab, @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.msvView = msvView;
    this.refreshLayout = refreshLayout;
    this.tbTab = tbTab;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent rather than the new root, so
    // attachment is done through addView below and the root itself reaches bind.
    View root = inflater.inflate(R.layout.mine_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySettingBinding bind(@NonNull View rootView) {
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

      id = R.id.tb_tab;
      TabLayout tbTab = ViewBindings.findChildViewById(rootView, id);
      if (tbTab == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      ViewPager2 vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new MineActivitySettingBinding((LinearLayout) rootView, flBody, msvView, refreshLayout,
          tbTab, vpViewPager);
    }
    // Reached after any break; with every id present except vp_view_pager, for example, the four
    // earlier lookups succeed and the message names vp_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
