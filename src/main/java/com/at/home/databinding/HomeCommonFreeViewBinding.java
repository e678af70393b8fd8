/*
 * Wraps home_common_free_view and exposes just its ConstraintLayout root, with no child fields.
 * Both inflate overloads create the tree and pass it to bind, which null-checks it and casts it
 * before wrapping.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.at.home.R;

public final class HomeCommonFreeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeCommonFreeViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommonFreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommonFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; attaching happens in the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_common_free_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommonFreeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new HomeCommonFreeViewBinding((ConstraintLayout) rootView);
  }
}
