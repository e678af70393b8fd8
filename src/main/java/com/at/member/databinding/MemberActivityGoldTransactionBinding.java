/*
 * Binds one inflated layout with a LinearLayout root to six typed fields: four shape text views,
 * one support text view and one plain text view. The inflate methods inflate and optionally attach
 * the root, then call bind. Bind looks up the six IDs in a fixed order and returns a fully filled
 * binding, or throws a NullPointerException naming the first ID it could not find.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.SupportTextView;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityGoldTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ShapeTextView fields are found separately; each one must be present on its own for
   * bind to succeed.
   */
  @NonNull
  public final ShapeTextView stvAll;

  @NonNull
  public final ShapeTextView stvConsume;

  @NonNull
  public final ShapeTextView stvGive;

  @NonNull
  public final ShapeTextView stvRecharge;

  @NonNull
  public final SupportTextView stvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private MemberActivityGoldTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvAll, @NonNull ShapeTextView stvConsume,
      @NonNull ShapeTextView stvGive, @NonNull ShapeTextView stvRecharge,
      @NonNull SupportTextView stvTotal, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.stvAll = stvAll;
    this.stvConsume = stvConsume;
    this.stvGive = stvGive;
    this.stvRecharge = stvRecharge;
    this.stvTotal = stvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityGoldTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityGoldTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; if attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.member_activity_gold_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityGoldTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup. Example: if stv_all and stv_consume are found but stv_give
      // is not, the block breaks with id equal to R.id.stv_give and that name goes into the
      // message.
      id = R.id.stv_all;
      ShapeTextView stvAll = ViewBindings.findChildViewById(rootView, id);
      if (stvAll == null) {
        break missingId;
      }

      id = R.id.stv_consume;
      ShapeTextView stvConsume = ViewBindings.findChildViewById(rootView, id);
      if (stvConsume == null) {
        break missingId;
      }

      id = R.id.stv_give;
      ShapeTextView stvGive = ViewBindings.findChildViewById(rootView, id);
      if (stvGive == null) {
        break missingId;
      }

      id = R.id.stv_recharge;
      ShapeTextView stvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (stvRecharge == null) {
        break missingId;
      }

      id = R.id.stv_total;
      SupportTextView stvTotal = ViewBindings.findChildViewById(rootView, id);
      if (stvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all six IDs have been found.
      return new MemberActivityGoldTransactionBinding((LinearLayout) rootView, stvAll, stvConsume,
          stvGive, stvRecharge, stvTotal, tvTotalValue);
    }
    // The numeric ID becomes its package:type/name string; an ID these resources do not know makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
