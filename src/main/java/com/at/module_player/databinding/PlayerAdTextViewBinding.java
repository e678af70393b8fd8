/*
 * Binds the text ad layout: a ConstraintLayout root with four required children, a WebView, a
 * FrameLayout, a close ImageView and a TextView. bind finds each one by id in a fixed order and
 * builds the binding only if all four are present. The inflate overloads produce the view tree
 * that bind receives, and getRoot returns the root ConstraintLayout.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;

public final class PlayerAdTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView customWebView;

  @NonNull
  public final FrameLayout flContentAd;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final TextView tvAd;

  private PlayerAdTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView customWebView, @NonNull FrameLayout flContentAd,
      @NonNull ImageView ivAdClose, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.flContentAd = flContentAd;
    this.ivAdClose = ivAdClose;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAdTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAdTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create matching layout params without attaching, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.player_ad_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAdTextViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // Lookups run custom_web_view, fl_content_ad, iv_ad_close, tv_ad. For example, if
    // fl_content_ad is absent, the WebView has already been found, id holds fl_content_ad when the
    // block breaks, and iv_ad_close and tv_ad are never looked up.
    missingId: {
      id = R.id.custom_web_view;
      WebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.fl_content_ad;
      FrameLayout flContentAd = ViewBindings.findChildViewById(rootView, id);
      if (flContentAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // throws a ClassCastException at this point.
      return new PlayerAdTextViewBinding((ConstraintLayout) rootView, customWebView, flContentAd,
          ivAdClose, tvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
