/*
 * Binds home_banner_top_view, a FrameLayout root whose one required child is the iv_banner_ig
 * ImageView. inflate builds the tree and hands it to bind, which finds that child and only then
 * constructs the binding.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;

public final class HomeBannerTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerIg;

  /**
   * Private, so bind is the sole creator and ivBannerIg is never null in an instance.
   */
  private HomeBannerTopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBannerIg) {
    this.rootView = rootView;
    this.ivBannerIg = ivBannerIg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the addView below, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.home_banner_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerTopViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.iv_banner_ig;
      // Searched below the root, not on the root itself; a matching id on a non-ImageView throws
      // ClassCastException here.
      ImageView ivBannerIg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIg == null) {
        break missingId;
      }

      return new HomeBannerTopViewBinding((FrameLayout) rootView, ivBannerIg);
    }
    // Reached only when iv_banner_ig is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
