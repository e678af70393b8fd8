/*
 * Binds the nine required child views of the member_activity_proxy_withdraw layout to typed final
 * fields. inflate builds the layout and passes its root to bind. bind looks up each id in turn,
 * and either constructs the binding with all nine views or throws naming the first absent id. The
 * root must be a LinearLayout, because bind casts it to one.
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
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityProxyWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; the binding holds it and the nine child views for as long as the binding
   * itself is kept.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups all list the views in the same order, starting with
   * the five ShapeTextView fields.
   */
  @NonNull
  public final ShapeTextView stvAll;

  @NonNull
  public final ShapeTextView stvClosed;

  @NonNull
  public final ShapeTextView stvCompleted;

  @NonNull
  public final ShapeTextView stvProcessing;

  @NonNull
  public final ShapeTextView stvStandby;

  @NonNull
  public final TextView tvCommissionTotal;

  @NonNull
  public final TextView tvCommissionTotalValue;

  @NonNull
  public final TextView tvFreezeCommission;

  @NonNull
  public final TextView tvFreezeCommissionValue;

  /**
   * Only bind calls this, after every lookup has returned non-null. Arguments are matched by
   * position and several share a type, so a reordered argument would still compile.
   */
  private MemberActivityProxyWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvAll, @NonNull ShapeTextView stvClosed,
      @NonNull ShapeTextView stvCompleted, @NonNull ShapeTextView stvProcessing,
      @NonNull ShapeTextView stvStandby, @NonNull TextView tvCommissionTotal,
      @NonNull TextView tvCommissionTotalValue, @NonNull TextView tvFreezeCommission,
      @NonNull TextView tvFreezeCommissionValue) {
    this.rootView = rootView;
    this.stvAll = stvAll;
    this.stvClosed = stvClosed;
    this.stvCompleted = stvCompleted;
    this.stvProcessing = stvProcessing;
    this.stvStandby = stvStandby;
    this.tvCommissionTotal = tvCommissionTotal;
    this.tvCommissionTotalValue = tvCommissionTotalValue;
    this.tvFreezeCommission = tvFreezeCommission;
    this.tvFreezeCommissionValue = tvFreezeCommissionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityProxyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be supplied, since addView is called on it directly.
   */
  @NonNull
  public static MemberActivityProxyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.member_activity_proxy_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityProxyWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id. On success
    // the block is never left normally, because the return sits inside it.
    missingId: {
      id = R.id.stv_all;
      ShapeTextView stvAll = ViewBindings.findChildViewById(rootView, id);
      if (stvAll == null) {
        break missingId;
      }

      id = R.id.stv_closed;
      ShapeTextView stvClosed = ViewBindings.findChildViewById(rootView, id);
      if (stvClosed == null) {
        break missingId;
      }

      id = R.id.stv_completed;
      ShapeTextView stvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (stvCompleted == null) {
        break missingId;
      }

      id = R.id.stv_processing;
      ShapeTextView stvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (stvProcessing == null) {
        break missingId;
      }

      id = R.id.stv_standby;
      ShapeTextView stvStandby = ViewBindings.findChildViewById(rootView, id);
      if (stvStandby == null) {
        break missingId;
      }

      id = R.id.tv_commission_total;
      TextView tvCommissionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTotal == null) {
        break missingId;
      }

      id = R.id.tv_commission_total_value;
      TextView tvCommissionTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_freeze_commission;
      TextView tvFreezeCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeCommission == null) {
        break missingId;
      }

      id = R.id.tv_freeze_commission_value;
      TextView tvFreezeCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeCommissionValue == null) {
        break missingId;
      }

      // Returned only after all nine views were found. A rootView that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new MemberActivityProxyWithdrawBinding((LinearLayout) rootView, stvAll, stvClosed,
          stvCompleted, stvProcessing, stvStandby, tvCommissionTotal, tvCommissionTotalValue,
          tvFreezeCommission, tvFreezeCommissionValue);
    }
    // For example, if stv_all is found but stv_closed is absent, id is left at R.id.stv_closed,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
