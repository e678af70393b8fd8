/*
 * Holds typed references to the views of the member_activity_commission layout, whose root is a
 * LinearLayout. Three ShapeTextViews sit above six TextViews, which form label and value pairs for
 * the available, total and frozen amounts. inflate creates the tree from the layout resource and
 * hands it to bind. bind can also be applied to an existing tree. bind resolves all nine IDs in a
 * fixed order and constructs the instance only when each is present.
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

public final class MemberActivityCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvAll;

  @NonNull
  public final ShapeTextView stvAvailable;

  @NonNull
  public final ShapeTextView stvFreeze;

  @NonNull
  public final TextView tvAvailableCommission;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvCommissionTotal;

  @NonNull
  public final TextView tvCommissionTotalValue;

  @NonNull
  public final TextView tvFreezeCommission;

  @NonNull
  public final TextView tvFreezeCommissionValue;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private MemberActivityCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvAll, @NonNull ShapeTextView stvAvailable,
      @NonNull ShapeTextView stvFreeze, @NonNull TextView tvAvailableCommission,
      @NonNull TextView tvAvailableValue, @NonNull TextView tvCommissionTotal,
      @NonNull TextView tvCommissionTotalValue, @NonNull TextView tvFreezeCommission,
      @NonNull TextView tvFreezeCommissionValue) {
    this.rootView = rootView;
    this.stvAll = stvAll;
    this.stvAvailable = stvAvailable;
    this.stvFreeze = stvFreeze;
    this.tvAvailableCommission = tvAvailableCommission;
    this.tvAvailableValue = tvAvailableValue;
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
  public static MemberActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. With attachToRoot false the inflater
    // returns the commission root, not the parent, and the explicit addView that follows requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.member_activity_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityCommissionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break carries out the failing ID. For
    // example, if the three ShapeTextViews and tv_available_commission are found but
    // tv_available_value is not, the remaining four lookups are skipped and tv_available_value is
    // named.
    missingId: {
      id = R.id.stv_all;
      ShapeTextView stvAll = ViewBindings.findChildViewById(rootView, id);
      if (stvAll == null) {
        break missingId;
      }

      id = R.id.stv_available;
      ShapeTextView stvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (stvAvailable == null) {
        break missingId;
      }

      id = R.id.stv_freeze;
      ShapeTextView stvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (stvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_available_commission;
      TextView tvAvailableCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCommission == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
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

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new MemberActivityCommissionBinding((LinearLayout) rootView, stvAll, stvAvailable,
          stvFreeze, tvAvailableCommission, tvAvailableValue, tvCommissionTotal,
          tvCommissionTotalValue, tvFreezeCommission, tvFreezeCommissionValue);
    }
    // Converts the stored ID to its package:type/entry name, so the error points at the layout's
    // XML name. Only the first absent view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
