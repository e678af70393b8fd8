/*
 * Binds the staring_item_view layout, whose root is itself the single ShapeTextView, so getRoot
 * and tvStaring return the same object. Inflation delegates to bind, which does no child lookups.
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

public final class StaringItemViewBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvStaring;

  private StaringItemViewBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvStaring) {
    this.rootView = rootView;
    this.tvStaring = tvStaring;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaringItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaringItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staring_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaringItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is needed because the root is cast directly; a root of any other type throws
    // ClassCastException here.
    ShapeTextView tvStaring = (ShapeTextView) rootView;

    return new StaringItemViewBinding((ShapeTextView) rootView, tvStaring);
  }
}
