/*
 * Binds the subtitles item layout: a LinearLayout root with a check ImageView and a TextView for
 * the subtitle text, both found by id. Either inflate overload builds the view tree and delegates
 * to bind. bind builds the binding only after both lookups succeed and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;

public final class PlayerCustomItemSubtitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvSubtitles;

  private PlayerCustomItemSubtitlesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvSubtitles) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvSubtitles = tvSubtitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomItemSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomItemSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.player_custom_item_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomItemSubtitlesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // iv_checked is checked first, then tv_subtitles. If both are missing, only iv_checked is
    // reported, because the block exits on the first null.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_subtitles;
      TextView tvSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitles == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so a root of any other type throws a
      // ClassCastException here.
      return new PlayerCustomItemSubtitlesBinding((LinearLayout) rootView, ivChecked, tvSubtitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
