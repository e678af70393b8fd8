/*
 * Binds filters_view, a LinearLayout that must contain an rv_list BatterRecyclerView and a tv_name
 * TextView. inflate builds the tree and calls bind, which resolves both children before
 * constructing the binding, so a returned instance never holds a null child.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;
import com.at.home.ui.home.dynamic.BatterRecyclerView;

public final class FiltersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BatterRecyclerView rvList;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that bind, after all lookups succeed, is the only way to create an instance.
   */
  private FiltersViewBinding(@NonNull LinearLayout rootView, @NonNull BatterRecyclerView rvList,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.rv_list;
      // findChildViewById searches below the root; a view with this id but another type fails with
      // ClassCastException on assignment.
      BatterRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FiltersViewBinding((LinearLayout) rootView, rvList, tvName);
    }
    // Example: if rv_list is found but tv_name is not, id still holds R.id.tv_name, so the message
    // carries tv_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
