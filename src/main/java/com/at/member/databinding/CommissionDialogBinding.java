/*
 * Connects the commission_dialog layout to typed references: a LinearLayout root holding a cancel
 * image, seven text views, the vLine view and a VerifyEditText called vetPwd. The inflate
 * overloads create the view tree and pass its root to bind, which resolves all ten children by id
 * in a fixed order. Callers reach the whole dialog through getRoot and each part through the
 * public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.VerifyEditText;

public final class CommissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSettingPwd;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vLine;

  /**
   * Assigned through the generic findChildViewById, so the vet_pwd view must be a VerifyEditText
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VerifyEditText vetPwd;

  /**
   * Only bind calls this, after every lookup succeeded, so all the final fields are non-null for
   * the binding's lifetime.
   */
  private CommissionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvRate, @NonNull TextView tvRateValue, @NonNull TextView tvResult,
      @NonNull TextView tvSettingPwd, @NonNull TextView tvTarget, @NonNull TextView tvTitle,
      @NonNull TextView tvTop, @NonNull View vLine, @NonNull VerifyEditText vetPwd) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvRate = tvRate;
    this.tvRateValue = tvRateValue;
    this.tvResult = tvResult;
    this.tvSettingPwd = tvSettingPwd;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.vLine = vLine;
    this.vetPwd = vetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root is returned without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the dialog root. Attaching here would make inflate
    // return parent, which bind could not treat as the root.
    View root = inflater.inflate(R.layout.commission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      // Each lookup sets id first, so a break leaves id naming the failed lookup. With ten steps,
      // if only tv_top is missing, seven lookups pass, the eighth breaks out and the message names
      // tv_top.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_setting_pwd;
      TextView tvSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPwd == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vet_pwd;
      VerifyEditText vetPwd = ViewBindings.findChildViewById(rootView, id);
      if (vetPwd == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root type; a rootView of another type with these
      // children throws ClassCastException.
      return new CommissionDialogBinding((LinearLayout) rootView, ivCancel, tvRate, tvRateValue,
          tvResult, tvSettingPwd, tvTarget, tvTitle, tvTop, vLine, vetPwd);
    }
    // Converts the failed id to its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
