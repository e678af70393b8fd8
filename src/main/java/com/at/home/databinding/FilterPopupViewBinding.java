/*
 * Wraps filter_popup_view, whose whole layout is one RecyclerView, exposed both through getRoot
 * and as recycleTag. inflate builds the view and bind wraps it, so both paths produce the same
 * kind of binding.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.at.home.R;

public final class FilterPopupViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleTag;

  private FilterPopupViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleTag) {
    this.rootView = rootView;
    this.recycleTag = recycleTag;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only resolves layout params; the view is attached by the addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.filter_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at this one RecyclerView; anything else in the root position makes the
    // cast throw.
    RecyclerView recycleTag = (RecyclerView) rootView;

    return new FilterPopupViewBinding((RecyclerView) rootView, recycleTag);
  }
}
