/*
 * Wraps filter_item_view, a layout made of a single ShapeTextView that serves both as the root and
 * as stvTag. inflate creates that view and passes it to bind, and bind can also wrap a view that
 * was inflated by other means.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.home.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class FilterItemViewBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView stvTag;

  private FilterItemViewBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView stvTag) {
    this.rootView = rootView;
    this.stvTag = stvTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only sets layout params; the addView below attaches when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag view itself; a root of any other type fails this cast.
    ShapeTextView stvTag = (ShapeTextView) rootView;

    return new FilterItemViewBinding((ShapeTextView) rootView, stvTag);
  }
}
