/*
 * Binds layout mine_fragment_account_login, rooted in a ConstraintLayout, to two ClearEditText
 * inputs, their ShapeLinearLayout containers, two tip TextViews and an ImageView. Both inflate
 * overloads end in bind, which resolves each child by id and constructs the instance only once all
 * seven are found. The binding holds references only. It sets no text, listeners or visibility, so
 * any behaviour linking an input to its tip or to ivPasswordVisible must come from the code that
 * uses these fields.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class MineFragmentAccountLoginBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind. Every public field is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ClearEditText cetAccount;

  @NonNull
  public final ClearEditText cetPwd;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final ShapeLinearLayout sllAccount;

  @NonNull
  public final ShapeLinearLayout sllPwd;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvPwdTip;

  private MineFragmentAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetAccount, @NonNull ClearEditText cetPwd,
      @NonNull ImageView ivPasswordVisible, @NonNull ShapeLinearLayout sllAccount,
      @NonNull ShapeLinearLayout sllPwd, @NonNull TextView tvAccountTip,
      @NonNull TextView tvPwdTip) {
    this.rootView = rootView;
    this.cetAccount = cetAccount;
    this.cetPwd = cetPwd;
    this.ivPasswordVisible = ivPasswordVisible;
    this.sllAccount = sllAccount;
    this.sllPwd = sllPwd;
    this.tvAccountTip = tvAccountTip;
    this.tvPwdTip = tvPwdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. Attaching is done by the addView below so
    // that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.mine_fragment_account_login, parent, false);
    // Requires a non-null parent. A true flag with a null parent throws a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in id-name order. If cet_account and tv_pwd_tip were both absent, only
      // cet_account would be reported because the block exits on the first null.
      id = R.id.cet_account;
      ClearEditText cetAccount = ViewBindings.findChildViewById(rootView, id);
      if (cetAccount == null) {
        break missingId;
      }

      id = R.id.cet_pwd;
      ClearEditText cetPwd = ViewBindings.findChildViewById(rootView, id);
      if (cetPwd == null) {
        break missingId;
      }

      id = R.id.iv_password_visible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
        break missingId;
      }

      id = R.id.sll_account;
      ShapeLinearLayout sllAccount = ViewBindings.findChildViewById(rootView, id);
      if (sllAccount == null) {
        break missingId;
      }

      id = R.id.sll_pwd;
      ShapeLinearLayout sllPwd = ViewBindings.findChildViewById(rootView, id);
      if (sllPwd == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root element is not a ConstraintLayout.
      return new MineFragmentAccountLoginBinding((ConstraintLayout) rootView, cetAccount, cetPwd,
          ivPasswordVisible, sllAccount, sllPwd, tvAccountTip, tvPwdTip);
    }
    // id holds the failing lookup's id because the break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
