/*
 * Binds the custom ad layout: a ConstraintLayout root holding a WebView and a close ImageView,
 * both found by id in bind. The root is exposed a second time as flCustomParent, so a caller can
 * reach it through either getRoot or that field. Instances come only from bind, called directly or
 * through the inflate overloads.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;

public final class PlayerAdCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView customWebView;

  @NonNull
  public final ConstraintLayout flCustomParent;

  @NonNull
  public final ImageView ivAdClose;

  private PlayerAdCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView customWebView, @NonNull ConstraintLayout flCustomParent,
      @NonNull ImageView ivAdClose) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.flCustomParent = flCustomParent;
    this.ivAdClose = ivAdClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAdCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAdCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.player_ad_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAdCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.custom_web_view;
      WebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      // No lookup is made for flCustomParent because it is the root cast to ConstraintLayout, so
      // it cannot be missing. A root of any other type throws a ClassCastException here.
      ConstraintLayout flCustomParent = (ConstraintLayout) rootView;

      // This step is reached only when the WebView was found. If the close image is missing, id
      // now holds iv_ad_close, and that name goes into the error.
      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      return new PlayerAdCustomViewBinding((ConstraintLayout) rootView, customWebView,
          flCustomParent, ivAdClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
