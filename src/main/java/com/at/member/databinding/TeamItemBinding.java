/*
 * Binds the team_item layout to typed final fields: a CardView root containing nine TextViews. The
 * inflate overloads load the layout and forward the root to bind, so all three creation paths
 * share one set of checks. bind looks up each child by id in a fixed sequence and throws
 * NullPointerException naming the first one it cannot find. When every lookup succeeds, it passes
 * the views to the private constructor, and from then on the public fields give direct access to
 * each TextView.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;

public final class TeamItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccruingCommissions;

  @NonNull
  public final TextView tvAgentLevel;

  @NonNull
  public final TextView tvAvailableCommissions;

  @NonNull
  public final TextView tvCashedCommission;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFreezeCommissions;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvTotalPerformanceValue;

  /**
   * Argument order must match the order bind passes the views. All parameters are the same type,
   * so a swap would compile and silently bind the wrong TextView to a field.
   */
  private TeamItemBinding(@NonNull CardView rootView, @NonNull TextView tvAccruingCommissions,
      @NonNull TextView tvAgentLevel, @NonNull TextView tvAvailableCommissions,
      @NonNull TextView tvCashedCommission, @NonNull TextView tvCommissionValue,
      @NonNull TextView tvCopy, @NonNull TextView tvFreezeCommissions,
      @NonNull TextView tvPromoCode, @NonNull TextView tvTotalPerformanceValue) {
    this.rootView = rootView;
    this.tvAccruingCommissions = tvAccruingCommissions;
    this.tvAgentLevel = tvAgentLevel;
    this.tvAvailableCommissions = tvAvailableCommissions;
    this.tvCashedCommission = tvCashedCommission;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCopy = tvCopy;
    this.tvFreezeCommissions = tvFreezeCommissions;
    this.tvPromoCode = tvPromoCode;
    this.tvTotalPerformanceValue = tvTotalPerformanceValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately below. That is
    // why attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The nine checks follow the constructor's parameter order. If tv_copy and tv_promo_code are
    // both absent, tv_copy is found missing first and tv_promo_code is never looked up.
    missingId: {
      id = R.id.tv_accruing_commissions;
      TextView tvAccruingCommissions = ViewBindings.findChildViewById(rootView, id);
      if (tvAccruingCommissions == null) {
        break missingId;
      }

      id = R.id.tv_agent_level;
      TextView tvAgentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLevel == null) {
        break missingId;
      }

      id = R.id.tv_available_commissions;
      TextView tvAvailableCommissions = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCommissions == null) {
        break missingId;
      }

      id = R.id.tv_cashed_commission;
      TextView tvCashedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCashedCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_value;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_freeze_commissions;
      TextView tvFreezeCommissions = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeCommissions == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_total_performance_value;
      TextView tvTotalPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformanceValue == null) {
        break missingId;
      }

      // At this point every local is non-null. The cast still throws ClassCastException unless the
      // root is a CardView.
      return new TeamItemBinding((CardView) rootView, tvAccruingCommissions, tvAgentLevel,
          tvAvailableCommissions, tvCashedCommission, tvCommissionValue, tvCopy, tvFreezeCommissions,
          tvPromoCode, tvTotalPerformanceValue);
    }
    // id was reassigned before each lookup, so after a break it names exactly the view that
    // failed. getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
