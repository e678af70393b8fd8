/*
 * Connects the commission_item layout, rooted at a CardView, to eight text views: amount,
 * commission percentage and value, current commission, description, detail, time to earn and
 * username. inflate creates the view tree and calls bind. bind fetches the eight texts by id in a
 * fixed order and returns the binding only when every one is found.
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

public final class CommissionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed as CardView through getRoot, so card-specific settings can be reached
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommissionPercentage;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvCurrentCommission;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTimeToEarn;

  @NonNull
  public final TextView tvUsername;

  private CommissionItemBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCommissionPercentage, @NonNull TextView tvCommissionValue,
      @NonNull TextView tvCurrentCommission, @NonNull TextView tvDescription,
      @NonNull TextView tvDetail, @NonNull TextView tvTimeToEarn, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCommissionPercentage = tvCommissionPercentage;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCurrentCommission = tvCurrentCommission;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvTimeToEarn = tvTimeToEarn;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the card itself, which bind needs; the parent
    // still supplies layout parameters when non-null.
    View root = inflater.inflate(R.layout.commission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      // All eight children are TextViews; a view with a matching id but another class makes the
      // implicit cast from findChildViewById throw ClassCastException.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_commission_percentage;
      TextView tvCommissionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPercentage == null) {
        break missingId;
      }

      id = R.id.tv_commission_value;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tv_current_commission;
      TextView tvCurrentCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCommission == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time_to_earn;
      TextView tvTimeToEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToEarn == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the CardView cast throws ClassCastException if
      // rootView is a different class.
      return new CommissionItemBinding((CardView) rootView, tvAmount, tvCommissionPercentage,
          tvCommissionValue, tvCurrentCommission, tvDescription, tvDetail, tvTimeToEarn,
          tvUsername);
    }
    // id holds the first failed lookup. For example, with tv_detail and tv_username both missing,
    // the message names tv_detail, the sixth id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
