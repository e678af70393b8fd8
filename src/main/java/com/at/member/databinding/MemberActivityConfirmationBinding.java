/*
 * Binds one inflated layout to seventeen typed fields, plus a private root that must be a
 * LinearLayout. Callers call inflate, with or without a parent, or call bind on a root they
 * already have. Bind resolves the children in the order the fields are declared and records each
 * ID before its lookup. The first absent ID is turned into its resource name and thrown as a
 * NullPointerException, so a binding that is returned never holds a null view.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some sibling bindings, no public field refers to this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout is required under csl_step; the variable type in bind enforces it when the
   * view is assigned.
   */
  @NonNull
  public final ConstraintLayout cslStep;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ShapeTextView stvHome;

  @NonNull
  public final ShapeTextView stvOrder;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private MemberActivityConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslStep, @NonNull ImageView ivStatus, @NonNull ImageView ivStatus1,
      @NonNull ImageView ivStatus2, @NonNull ImageView ivStatus3, @NonNull ShapeTextView stvHome,
      @NonNull ShapeTextView stvOrder, @NonNull TextView tvAccount, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumTitle, @NonNull TextView tvProduct,
      @NonNull TextView tvProductTitle, @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.cslStep = cslStep;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.stvHome = stvHome;
    this.stvOrder = stvOrder;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvProduct = tvProduct;
    this.tvProductTitle = tvProductTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself; the manual addView below
    // does that when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.member_activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so the missing-view exception from bind reaches
    // callers of either inflate method unchanged.
    return bind(root);
  }

  @NonNull
  public static MemberActivityConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example of the reporting order: if csl_step and all four status images exist but stv_home
      // does not, the block breaks with id equal to R.id.stv_home and the later IDs are never
      // checked.
      id = R.id.csl_step;
      ConstraintLayout cslStep = ViewBindings.findChildViewById(rootView, id);
      if (cslStep == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // The four status images are each required on their own; finding one says nothing about the
      // others.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      ImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.stv_home;
      ShapeTextView stvHome = ViewBindings.findChildViewById(rootView, id);
      if (stvHome == null) {
        break missingId;
      }

      id = R.id.stv_order;
      ShapeTextView stvOrder = ViewBindings.findChildViewById(rootView, id);
      if (stvOrder == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_title;
      TextView tvOrderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // Typed as plain View, so any widget class under v_line1 passes; only a missing view stops
      // the bind.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout is caught only after
      // every child lookup has succeeded.
      return new MemberActivityConfirmationBinding((LinearLayout) rootView, cslStep, ivStatus,
          ivStatus1, ivStatus2, ivStatus3, stvHome, stvOrder, tvAccount, tvAccountTitle, tvOrderNum,
          tvOrderNumTitle, tvProduct, tvProductTitle, tvStatus, tvStatusTitle, vLine1, vLine2);
    }
    // id still holds the value set just before the failed lookup, so the name reported is the
    // first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
