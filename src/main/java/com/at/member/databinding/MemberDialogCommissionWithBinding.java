/*
 * Inflates the member_dialog_commission_with layout and binds sixteen of its descendants to public
 * fields under a ShapeLinearLayout root. Each inflate overload hands the root to bind. bind checks
 * the children one by one and builds an instance only after all sixteen are found; otherwise it
 * throws with the ID that failed. The instance keeps fixed references, so callers read the fields
 * directly and no lookup is repeated.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.SupportTextView;
import com.altemex.widget.shape.layout.ShapeLinearLayout;
import com.altemex.widget.shape.layout.ShapeRelativeLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberDialogCommissionWithBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to ShapeLinearLayout runs only after all sixteen lookups
   * succeed, so a wrong root class surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed EditText so callers can read and change its text without a cast; the class check happens
   * when bind assigns it.
   */
  @NonNull
  public final EditText cetFeedback;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final ShapeRelativeLayout sflFeedback;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final SupportTextView stvCommissionAvailable;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final SupportTextView stvFeedback;

  @NonNull
  public final SupportTextView stvOrderId;

  @NonNull
  public final SupportTextView stvTime;

  @NonNull
  public final SupportTextView stvUsername;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine and vLine2 are typed as plain View. bind therefore accepts any view class under those
   * IDs, and callers get only View methods without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private MemberDialogCommissionWithBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText cetFeedback, @NonNull ImageView ivClear, @NonNull LinearLayout llFeedback,
      @NonNull ShapeRelativeLayout sflFeedback, @NonNull ShapeTextView stvCancel,
      @NonNull SupportTextView stvCommissionAvailable, @NonNull ShapeTextView stvConfirm,
      @NonNull SupportTextView stvFeedback, @NonNull SupportTextView stvOrderId,
      @NonNull SupportTextView stvTime, @NonNull SupportTextView stvUsername,
      @NonNull TextView tvCount, @NonNull TextView tvCustomer, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.cetFeedback = cetFeedback;
    this.ivClear = ivClear;
    this.llFeedback = llFeedback;
    this.sflFeedback = sflFeedback;
    this.stvCancel = stvCancel;
    this.stvCommissionAvailable = stvCommissionAvailable;
    this.stvConfirm = stvConfirm;
    this.stvFeedback = stvFeedback;
    this.stvOrderId = stvOrderId;
    this.stvTime = stvTime;
    this.stvUsername = stvUsername;
    this.tvCount = tvCount;
    this.tvCustomer = tvCustomer;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogCommissionWithBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogCommissionWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Adding happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.member_dialog_commission_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogCommissionWithBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name. When several views are missing, only the
      // first in that order is named in the exception; for example, cet_feedback if it is absent.
      id = R.id.cet_feedback;
      // The local's declared type fixes what the generic lookup returns. A view of another class
      // under this ID throws ClassCastException here instead of taking the missing-ID path.
      EditText cetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cetFeedback == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.sfl_feedback;
      ShapeRelativeLayout sflFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sflFeedback == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_commission_available;
      SupportTextView stvCommissionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (stvCommissionAvailable == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stv_feedback;
      SupportTextView stvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback == null) {
        break missingId;
      }

      id = R.id.stv_order_id;
      SupportTextView stvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderId == null) {
        break missingId;
      }

      id = R.id.stv_time;
      SupportTextView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.stv_username;
      SupportTextView stvUsername = ViewBindings.findChildViewById(rootView, id);
      if (stvUsername == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast happens here, last.
      return new MemberDialogCommissionWithBinding((ShapeLinearLayout) rootView, cetFeedback,
          ivClear, llFeedback, sflFeedback, stvCancel, stvCommissionAvailable, stvConfirm,
          stvFeedback, stvOrderId, stvTime, stvUsername, tvCount, tvCustomer, tvTitle, vLine,
          vLine2);
    }
    // Example: if stv_time is absent, the nine lookups before it succeed and the six after it
    // never run. id still holds R.id.stv_time for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
