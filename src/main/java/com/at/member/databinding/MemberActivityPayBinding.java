/*
 * Binds the member_activity_pay layout, a LinearLayout root with a RecyclerView, a ShapeTextView
 * and a TextView, to three final fields. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind looks up each id in turn and either returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final TextView tvAmount;

  private MemberActivityPayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView stvPay, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.stvPay = stvPay;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's own root. parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.member_activity_pay, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run rv_list, stv_pay, tv_amount. If tv_amount alone is missing, id is R.id.tv_amount
    // when the block is left.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_pay;
      ShapeTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, as getRoot's return type requires.
      return new MemberActivityPayBinding((LinearLayout) rootView, rvList, stvPay, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
