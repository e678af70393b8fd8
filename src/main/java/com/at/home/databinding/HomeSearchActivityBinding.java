/*
 * Inflates home_search_activity, or wraps an existing view of it, and exposes the LinearLayout
 * root; both inflate overloads end in bind.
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
 * Binding for home_search_activity: a LinearLayout root; the title bar and the list inside are bound by id from the activity.
 */
public final class HomeSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeSearchActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.home_search_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails if the view passed to bind is not a LinearLayout.
    return new HomeSearchActivityBinding((LinearLayout) rootView);
  }
}
