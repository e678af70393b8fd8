/*
 * Inflates star_fragment_star, or wraps an existing view of it, and exposes the LinearLayout root;
 * both inflate overloads go through bind.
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

/**
 * Binding for star_fragment_star: a LinearLayout root; the title bar and the list inside are bound by id from the fragment.
 */
public final class StarFragmentStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StarFragmentStarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarFragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarFragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.star_fragment_star, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarFragmentStarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // bind fails with a cast error unless the view is a LinearLayout.
    return new StarFragmentStarBinding((LinearLayout) rootView);
  }
}
