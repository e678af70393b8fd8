/*
 * Binds home_fragment_home, a LinearLayout root that must contain fl_body, msv_view,
 * refresh_layout and vp_view_pager. inflate builds the tree and passes it to bind, which resolves
 * those four children in that order and then builds the binding; llBody is the root itself rather
 * than a looked-up child.
 */
package com.at.home.databinding;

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
import com.at.home.R;
import com.kennyc.view.MultiStateView;

public final class HomeFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  /**
   * Same object as getRoot(); set from the root in bind.
   */
  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final MultiStateView msvView;

  @NonNull
  public final RefreshSlideLayout refreshLayout;

  @NonNull
  public final ViewPager2 vpViewPager;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private HomeFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBody,
      @NonNull LinearLayout llBody, @NonNull MultiStateView msvView,
      @NonNull RefreshSlideLayout refreshLayout, @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.llBody = llBody;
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
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.fl_body;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      // No lookup for llBody: it is the root cast to LinearLayout, so it is never reported missing
      // and id keeps R.id.fl_body until the next step.
      LinearLayout llBody = (LinearLayout) rootView;

      id = R.id.msv_view;
      // Searched below the root; a view with this id that is not a MultiStateView throws
      // ClassCastException instead of reaching the break.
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

      return new HomeFragmentHomeBinding((LinearLayout) rootView, flBody, llBody, msvView,
          refreshLayout, vpViewPager);
    }
    // Example: if fl_body and msv_view are present but refresh_layout is not, id was last set to
    // R.id.refresh_layout and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
