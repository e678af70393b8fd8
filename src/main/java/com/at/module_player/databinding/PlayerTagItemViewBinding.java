/*
 * Binds the player_tag_item_view layout, whose single element is a ShapeTextView, so the root and
 * the stvTag field refer to the same view object. Unlike the bindings with children, bind does no
 * id lookup and cannot report a missing view; it only checks for null and casts.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.module_player.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class PlayerTagItemViewBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView stvTag;

  private PlayerTagItemViewBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView stvTag) {
    this.rootView = rootView;
    this.stvTag = stvTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerTagItemViewBinding bind(@NonNull View rootView) {
    // An explicit null check on the @NonNull parameter, which fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view, so a root of any other class throws ClassCastException
    // here.
    ShapeTextView stvTag = (ShapeTextView) rootView;

    return new PlayerTagItemViewBinding((ShapeTextView) rootView, stvTag);
  }
}
