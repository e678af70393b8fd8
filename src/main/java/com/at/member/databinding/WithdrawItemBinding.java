/*
 * Binds the withdraw_item layout to typed final fields: a CardView root holding a
 * DiversityImageView, a SupportTextView and eight TextViews. The inflate overloads create the view
 * tree from the layout and hand it to bind, which is also the entry point for a tree inflated
 * elsewhere. bind looks up all ten children in a fixed order and throws NullPointerException
 * naming the first missing id. Only when every lookup succeeds does the private constructor store
 * the views, so every public field of an instance is non-null.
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
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.SupportTextView;

public final class WithdrawItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DiversityImageView divCircle;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDetail;

  /**
   * Declared as SupportTextView, so the view under tv_operator must be that type or a subclass,
   * despite the tv prefix shared with the plain TextViews.
   */
  @NonNull
  public final SupportTextView tvOperator;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRemainingCommission;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalAmountValue;

  @NonNull
  public final TextView tvWithdrawalTime;

  /**
   * Parameters follow the same sequence as the lookups in bind; the many adjacent TextView
   * parameters mean a reorder would still compile while binding fields to the wrong views.
   */
  private WithdrawItemBinding(@NonNull CardView rootView,
      @NonNull DiversityImageView divCircle, @NonNull TextView tvCause,
      @NonNull TextView tvDetail, @NonNull SupportTextView tvOperator,
      @NonNull TextView tvPremium, @NonNull TextView tvRemainingCommission,
      @NonNull TextView tvStatus, @NonNull TextView tvWithdrawalAmount,
      @NonNull TextView tvWithdrawalAmountValue, @NonNull TextView tvWithdrawalTime) {
    this.rootView = rootView;
    this.divCircle = divCircle;
    this.tvCause = tvCause;
    this.tvDetail = tvDetail;
    this.tvOperator = tvOperator;
    this.tvPremium = tvPremium;
    this.tvRemainingCommission = tvRemainingCommission;
    this.tvStatus = tvStatus;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalAmountValue = tvWithdrawalAmountValue;
    this.tvWithdrawalTime = tvWithdrawalTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added below,
    // and a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Ten lookups run in order, from div_circle to tv_withdrawal_time. The first null ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.div_circle;
      DiversityImageView divCircle = ViewBindings.findChildViewById(rootView, id);
      if (divCircle == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      SupportTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_remaining_commission;
      TextView tvRemainingCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCommission == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount_value;
      TextView tvWithdrawalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_time;
      TextView tvWithdrawalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView, even though all ten
      // children were found.
      return new WithdrawItemBinding((CardView) rootView, divCircle, tvCause, tvDetail, tvOperator,
          tvPremium, tvRemainingCommission, tvStatus, tvWithdrawalAmount, tvWithdrawalAmountValue,
          tvWithdrawalTime);
    }
    // Only the first failure is reported. A layout missing both tv_status and tv_withdrawal_time
    // produces a message naming tv_status alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
