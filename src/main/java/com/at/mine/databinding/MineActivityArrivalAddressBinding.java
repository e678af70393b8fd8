/*
 * Binds the mine_activity_arrival_address layout, a LinearLayout root, to a RecyclerView field and
 * a ShapeTextView field. inflate creates the view tree and delegates to bind, which resolves both
 * children once and throws NullPointerException naming the first absent ID, so the returned object
 * holds no null children.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivityArrivalAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvAddAddress;

  private MineActivityArrivalAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView stvAddAddress) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.stvAddAddress = stvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityArrivalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityArrivalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_arrival_address, parent, false);
    // Attaching happens before bind runs, so the root is already in the parent when the lookups
    // start.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityArrivalAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_list is checked before stv_add_address, which fixes which ID the error reports when
      // both are missing.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_add_address;
      ShapeTextView stvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (stvAddAddress == null) {
        break missingId;
      }

      return new MineActivityArrivalAddressBinding((LinearLayout) rootView, rvList,
          stvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
