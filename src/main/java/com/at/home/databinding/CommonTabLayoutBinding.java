/*
 * Wraps the common_tab_layout layout, whose root view is itself the tab strip, so getRoot and
 * tbTab return the same TabLayout object. Both inflate overloads build the view tree and pass it
 * to bind, which does the checking and casting.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.home.R;
import com.google.android.material.tabs.TabLayout;

public final class CommonTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tbTab;

  private CommonTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tbTab) {
    this.rootView = rootView;
    this.tbTab = tbTab;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a TabLayout.
    TabLayout tbTab = (TabLayout) rootView;

    return new CommonTabLayoutBinding((TabLayout) rootView, tbTab);
  }
}
