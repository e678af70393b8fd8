/*
 * Holds typed references to the four TextViews of the layout_expand layout, two rate and value
 * pairs under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind can
 * also wrap an existing tree. bind confirms every ID before building the instance, so its fields
 * are never null.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;

public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentRate;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvFeeRate;

  @NonNull
  public final TextView tvFeeValue;

  private LayoutExpandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCurrentRate,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvFeeRate, @NonNull TextView tvFeeValue) {
    this.rootView = rootView;
    this.tvCurrentRate = tvCurrentRate;
    this.tvCurrentValue = tvCurrentValue;
    this.tvFeeRate = tvFeeRate;
    this.tvFeeValue = tvFeeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment is done separately, so the method
    // returns the inflated root itself, and a true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: tv_current_rate, tv_current_value, tv_fee_rate, then
    // tv_fee_value. The first one not found ends the search with id still holding its value.
    missingId: {
      id = R.id.tv_current_rate;
      TextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_rate;
      TextView tvFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeRate == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      return new LayoutExpandBinding((ConstraintLayout) rootView, tvCurrentRate, tvCurrentValue,
          tvFeeRate, tvFeeValue);
    }
    // Reports only the first absent ID, since later lookups never ran. The message carries the
    // resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
