/*
 * Binds the image ad layout: a ConstraintLayout root holding a close ImageView and a content
 * ImageView, both found by id. Either inflate overload builds the tree and delegates to bind. bind
 * constructs the binding only after both children are found and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class PlayerAdImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playerAdImgClose;

  @NonNull
  public final ImageView playerAdImgContent;

  private PlayerAdImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerAdImgClose, @NonNull ImageView playerAdImgContent) {
    this.rootView = rootView;
    this.playerAdImgClose = playerAdImgClose;
    this.playerAdImgContent = playerAdImgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAdImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, while attaching is done separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.player_ad_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAdImageViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // The close image is looked up before the content image. When one is missing, id keeps the id
    // of the first failing lookup, and the second lookup is skipped.
    missingId: {
      id = R.id.player_ad_img_close;
      ImageView playerAdImgClose = ViewBindings.findChildViewById(rootView, id);
      if (playerAdImgClose == null) {
        break missingId;
      }

      id = R.id.player_ad_img_content;
      ImageView playerAdImgContent = ViewBindings.findChildViewById(rootView, id);
      if (playerAdImgContent == null) {
        break missingId;
      }

      return new PlayerAdImageViewBinding((ConstraintLayout) rootView, playerAdImgClose,
          playerAdImgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
