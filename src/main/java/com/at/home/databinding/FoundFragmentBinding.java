/*
 * Wraps the found_fragment layout, which exposes only its LinearLayout root and no child views.
 * Both inflate overloads create the tree and pass it to bind, which null-checks and casts it
 * before wrapping.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.home.R;

public final class FoundFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FoundFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout params from the parent while leaving the attach
    // step to the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.found_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FoundFragmentBinding((LinearLayout) rootView);
  }
}
