/*
 * Binds the floating ad layout: a ConstraintLayout root with two ImageViews, a close button and
 * the float image, both found by id in bind. The inflate overloads create the view tree and pass
 * it to bind. The private constructor leaves bind as the only way to build an instance.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;

public final class PlayerAdFloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivAdFloat;

  private PlayerAdFloatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdClose, @NonNull ImageView ivAdFloat) {
    this.rootView = rootView;
    this.ivAdClose = ivAdClose;
    this.ivAdFloat = ivAdFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAdFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAdFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. The optional addView that follows does
    // the actual attaching.
    View root = inflater.inflate(R.layout.player_ad_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAdFloatViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // Lookups run iv_ad_close, then iv_ad_float. If both are missing, only iv_ad_close is named in
    // the exception, because the block exits at the first null.
    missingId: {
      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_ad_float;
      ImageView ivAdFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFloat == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new PlayerAdFloatViewBinding((ConstraintLayout) rootView, ivAdClose, ivAdFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
