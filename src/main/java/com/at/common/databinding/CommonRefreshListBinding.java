/*
 * View binding for a layout whose root is a SmartRefreshLayout holding a RecyclerView. inflate
 * builds the views and hands them to bind. bind finds rv_list, casts the root and wraps both, or
 * throws with the name of the missing id.
 */
package com.at.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for common_refresh_list: the refresh layout is the root, so srlRefresh and getRoot() are
 * the same view, and rv_list must be inside it.
 */
public final class CommonRefreshListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private CommonRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's root rather than the parent; the parent
    // still supplies layout params, and the root is added by hand when asked.
    View root = inflater.inflate(R.layout.common_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that fails breaks out to the throw below, carrying the id it was
    // looking for.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it needs no lookup.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout fails here with a ClassCastException.
      return new CommonRefreshListBinding((SmartRefreshLayout) rootView, rvList, srlRefresh);
    }
    // getResourceName gives the full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
