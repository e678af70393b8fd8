/*
 * View binding for a layout with a MultiStateView root that includes the refresh list layout. bind
 * finds the include by its id and builds a CommonRefreshListBinding from it, so callers reach the
 * list through includedRefreshList. A missing include throws with its own name, and a missing
 * rv_list inside it throws from the inner bind.
 */
package com.at.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.common.R;
import com.kennyc.view.MultiStateView;

/**
 * Binding for common_status_refresh_list: a MultiStateView root (msv_view) whose content is the
 * included common_refresh_list, bound as its own binding.
 */
public final class CommonStatusRefreshListBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final CommonRefreshListBinding includedRefreshList;

  @NonNull
  public final MultiStateView msvView;

  private CommonStatusRefreshListBinding(@NonNull MultiStateView rootView,
      @NonNull CommonRefreshListBinding includedRefreshList, @NonNull MultiStateView msvView) {
    this.rootView = rootView;
    this.includedRefreshList = includedRefreshList;
    this.msvView = msvView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStatusRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStatusRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the MultiStateView root, which is added to the parent
    // afterwards when asked.
    View root = inflater.inflate(R.layout.common_status_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStatusRefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included_refresh_list;
      // The included layout is found by its include ID, then bound as a whole.
      View includedRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (includedRefreshList == null) {
        break missingId;
      }
      // The include's id replaces the included root's own id, so the view found is that
      // SmartRefreshLayout and the inner bind's root cast holds.
      CommonRefreshListBinding binding_includedRefreshList = CommonRefreshListBinding.bind(includedRefreshList);

      // msv_view is the root, so it needs no lookup.
      MultiStateView msvView = (MultiStateView) rootView;

      // Built only after both the include and its rv_list were found.
      return new CommonStatusRefreshListBinding((MultiStateView) rootView,
          binding_includedRefreshList, msvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
