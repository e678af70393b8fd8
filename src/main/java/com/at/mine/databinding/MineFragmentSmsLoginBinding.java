/*
 * Binds the mine_fragment_sms_login layout, rooted in a ConstraintLayout, to eight required child
 * views: two ClearEditText inputs, three ShapeLinearLayout containers, a TimerTextView and two tip
 * TextViews. inflate creates the view tree and bind resolves each id in field order. bind returns
 * a binding with every field non-null or throws for the first id it misses.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.TimerTextView;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

/**
 * Fields are final and set only by bind through the private constructor; this binding has no
 * optional views.
 */
public final class MineFragmentSmsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final ClearEditText cetVerify;

  @NonNull
  public final ShapeLinearLayout sllPhone;

  @NonNull
  public final ShapeLinearLayout sllSend;

  @NonNull
  public final ShapeLinearLayout sllVerify;

  @NonNull
  public final TimerTextView ttvVerify;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvVerifyTip;

  private MineFragmentSmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetPhone, @NonNull ClearEditText cetVerify,
      @NonNull ShapeLinearLayout sllPhone, @NonNull ShapeLinearLayout sllSend,
      @NonNull ShapeLinearLayout sllVerify, @NonNull TimerTextView ttvVerify,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvVerifyTip) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.cetVerify = cetVerify;
    this.sllPhone = sllPhone;
    this.sllSend = sllSend;
    this.sllVerify = sllVerify;
    this.ttvVerify = ttvVerify;
    this.tvPhoneTip = tvPhoneTip;
    this.tvVerifyTip = tvVerifyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params here; attachToParent is handled by
    // addView.
    View root = inflater.inflate(R.layout.mine_fragment_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentSmsLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id always holds the id being checked, so the message after the block names the failed
    // lookup. For example, it names cet_verify when cet_phone exists but cet_verify does not.
    missingId: {
      id = R.id.cet_phone;
      ClearEditText cetPhone = ViewBindings.findChildViewById(rootView, id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.cet_verify;
      ClearEditText cetVerify = ViewBindings.findChildViewById(rootView, id);
      if (cetVerify == null) {
        break missingId;
      }

      id = R.id.sll_phone;
      ShapeLinearLayout sllPhone = ViewBindings.findChildViewById(rootView, id);
      if (sllPhone == null) {
        break missingId;
      }

      id = R.id.sll_send;
      ShapeLinearLayout sllSend = ViewBindings.findChildViewById(rootView, id);
      if (sllSend == null) {
        break missingId;
      }

      id = R.id.sll_verify;
      ShapeLinearLayout sllVerify = ViewBindings.findChildViewById(rootView, id);
      if (sllVerify == null) {
        break missingId;
      }

      id = R.id.ttv_verify;
      TimerTextView ttvVerify = ViewBindings.findChildViewById(rootView, id);
      if (ttvVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last and throws ClassCastException if the root has another
      // type.
      return new MineFragmentSmsLoginBinding((ConstraintLayout) rootView, cetPhone, cetVerify,
          sllPhone, sllSend, sllVerify, ttvVerify, tvPhoneTip, tvVerifyTip);
    }
    // getResourceName turns the int id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
