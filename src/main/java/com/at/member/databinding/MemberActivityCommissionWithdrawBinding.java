/*
 * Holds typed references to the views of one inflated layout so callers reach its widgets through
 * final fields instead of repeated ID lookups. Both inflate methods end in bind, and a caller that
 * already has the inflated root can call bind directly. Bind looks up each required child by ID in
 * a fixed order, stops at the first one that is absent and throws with that ID's resource name. A
 * binding that is returned therefore has every field filled, and the root object appears twice: as
 * the private root and as llParent.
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
import com.at.member.ui.proxy.widget.ExpandView;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.SupportTextView;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityCommissionWithdrawBinding implements ViewBinding {
  /**
   * The same LinearLayout as llParent; getRoot returns it so callers get the root with its exact
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetBalance;

  @NonNull
  public final ExpandView exView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llExchangeRate;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot() always refer
   * to one object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SupportTextView stvCommissionAvailable;

  @NonNull
  public final SupportTextView stvCommissionRemainder;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvBalanceAll;

  @NonNull
  public final TextView tvBalanceLeft;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final SupportTextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vCommissionRemainder;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor only stores the references and checks nothing itself.
   */
  private MemberActivityCommissionWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetBalance, @NonNull ExpandView exView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llExchangeRate,
      @NonNull LinearLayout llParent, @NonNull SupportTextView stvCommissionAvailable,
      @NonNull SupportTextView stvCommissionRemainder, @NonNull ShapeTextView stvSubmit,
      @NonNull TextView tvAddressContent, @NonNull TextView tvBalanceAll,
      @NonNull TextView tvBalanceLeft, @NonNull TextView tvCommissionValue,
      @NonNull TextView tvRateValue, @NonNull SupportTextView tvTip, @NonNull TextView tvUnit,
      @NonNull View vCommissionRemainder) {
    this.rootView = rootView;
    this.cetBalance = cetBalance;
    this.exView = exView;
    this.ivRight = ivRight;
    this.llAddress = llAddress;
    this.llExchangeRate = llExchangeRate;
    this.llParent = llParent;
    this.stvCommissionAvailable = stvCommissionAvailable;
    this.stvCommissionRemainder = stvCommissionRemainder;
    this.stvSubmit = stvSubmit;
    this.tvAddressContent = tvAddressContent;
    this.tvBalanceAll = tvBalanceAll;
    this.tvBalanceLeft = tvBalanceLeft;
    this.tvCommissionValue = tvCommissionValue;
    this.tvRateValue = tvRateValue;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.vCommissionRemainder = vCommissionRemainder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityCommissionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityCommissionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that parent type;
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.member_activity_commission_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so if a view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MemberActivityCommissionWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a null result and a break id still names
      // that view. Example: cet_balance is found but ex_view is not, so the second check breaks
      // with id equal to R.id.ex_view and the message ends with a name such as
      // <package>:id/ex_view.
      id = R.id.cet_balance;
      // findChildViewById returns the result cast to the declared variable type, so a different
      // widget class under this ID fails with ClassCastException instead of the missing-ID
      // message.
      ClearEditText cetBalance = ViewBindings.findChildViewById(rootView, id);
      if (cetBalance == null) {
        break missingId;
      }

      id = R.id.ex_view;
      ExpandView exView = ViewBindings.findChildViewById(rootView, id);
      if (exView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_exchange_rate;
      LinearLayout llExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRate == null) {
        break missingId;
      }

      // This cast runs only after the first five lookups succeed, so a root that is not a
      // LinearLayout still reports a missing earlier view first.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.stv_commission_available;
      SupportTextView stvCommissionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (stvCommissionAvailable == null) {
        break missingId;
      }

      id = R.id.stv_commission_remainder;
      SupportTextView stvCommissionRemainder = ViewBindings.findChildViewById(rootView, id);
      if (stvCommissionRemainder == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_balance_all;
      TextView tvBalanceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAll == null) {
        break missingId;
      }

      id = R.id.tv_balance_left;
      TextView tvBalanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLeft == null) {
        break missingId;
      }

      id = R.id.tv_commission_value;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      SupportTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_commission_remainder;
      View vCommissionRemainder = ViewBindings.findChildViewById(rootView, id);
      if (vCommissionRemainder == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is cast again for the private root
      // field.
      return new MemberActivityCommissionWithdrawBinding((LinearLayout) rootView, cetBalance,
          exView, ivRight, llAddress, llExchangeRate, llParent, stvCommissionAvailable,
          stvCommissionRemainder, stvSubmit, tvAddressContent, tvBalanceAll, tvBalanceLeft,
          tvCommissionValue, tvRateValue, tvTip, tvUnit, vCommissionRemainder);
    }
    // getResourceName turns the numeric ID into package:type/name form and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported here, when bind or inflate is called, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
