/*
 * Binds the speed item layout: a LinearLayout root with a check ImageView and a SupportTextView
 * for the speed text, both found by id in bind. The inflate overloads build the view tree and pass
 * it to bind. bind creates the binding only when both children are present and otherwise throws a
 * NullPointerException with the missing view's resource name.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;
import com.altemex.widget.SupportTextView;

public final class PlayerCustomItemSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final SupportTextView tvSpeed;

  private PlayerCustomItemSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull SupportTextView tvSpeed) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflater a source for layout params, and the addView below
    // attaches the view only when asked.
    View root = inflater.inflate(R.layout.player_custom_item_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomItemSpeedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // iv_checked is looked up before tv_speed. The first null breaks out of the block with id left
    // at that view's id, so the second lookup is skipped.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      SupportTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a LinearLayout fails here with
      // a ClassCastException.
      return new PlayerCustomItemSpeedBinding((LinearLayout) rootView, ivChecked, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
