/*
 * Binds layout mine_fragment_account_register to fourteen children under a ConstraintLayout root.
 * These are four ClearEditText inputs, four ShapeLinearLayout containers, two ImageViews and four
 * tip TextViews. inflate yields the layout root and bind looks each child up by id, in id-name
 * order, before the private constructor stores them. Binding is all-or-nothing: the first missing
 * id throws a NullPointerException naming it, and no partial instance is returned. Nothing in the
 * binding pairs an input with its container or tip. Callers relate them only through the matching
 * field names.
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

public final class MineFragmentAccountRegisterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetAccount;

  @NonNull
  public final ClearEditText cetPwd;

  /**
   * Like every public field, this is assigned once in the constructor and is non-null after a
   * successful bind.
   */
  @NonNull
  public final ClearEditText cetPwdAgain;

  @NonNull
  public final ClearEditText cetVisit;

  @NonNull
  public final ImageView ivConfirmVisible;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final ShapeLinearLayout sllAccount;

  @NonNull
  public final ShapeLinearLayout sllPwd;

  @NonNull
  public final ShapeLinearLayout sllPwdAgain;

  @NonNull
  public final ShapeLinearLayout sllVisit;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvPwdAgainTip;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvVisitTip;

  /**
   * Arguments are positional, and several neighbours share a type. The four ClearEditText, four
   * ShapeLinearLayout and four TextView parameters would still compile if two were swapped, so the
   * order must match the field assignments below.
   */
  private MineFragmentAccountRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetAccount, @NonNull ClearEditText cetPwd,
      @NonNull ClearEditText cetPwdAgain, @NonNull ClearEditText cetVisit,
      @NonNull ImageView ivConfirmVisible, @NonNull ImageView ivPasswordVisible,
      @NonNull ShapeLinearLayout sllAccount, @NonNull ShapeLinearLayout sllPwd,
      @NonNull ShapeLinearLayout sllPwdAgain, @NonNull ShapeLinearLayout sllVisit,
      @NonNull TextView tvAccountTip, @NonNull TextView tvPwdAgainTip, @NonNull TextView tvPwdTip,
      @NonNull TextView tvVisitTip) {
    this.rootView = rootView;
    this.cetAccount = cetAccount;
    this.cetPwd = cetPwd;
    this.cetPwdAgain = cetPwdAgain;
    this.cetVisit = cetVisit;
    this.ivConfirmVisible = ivConfirmVisible;
    this.ivPasswordVisible = ivPasswordVisible;
    this.sllAccount = sllAccount;
    this.sllPwd = sllPwd;
    this.sllPwdAgain = sllPwdAgain;
    this.sllVisit = sllVisit;
    this.tvAccountTip = tvAccountTip;
    this.tvPwdAgainTip = tvPwdAgainTip;
    this.tvPwdTip = tvPwdTip;
    this.tvVisitTip = tvVisitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, which throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.mine_fragment_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Fourteen checks follow, each ending the block on a null result. The id set just before a
      // check is the one reported if that check fails.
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

      id = R.id.cet_pwd_again;
      ClearEditText cetPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (cetPwdAgain == null) {
        break missingId;
      }

      id = R.id.cet_visit;
      ClearEditText cetVisit = ViewBindings.findChildViewById(rootView, id);
      if (cetVisit == null) {
        break missingId;
      }

      id = R.id.iv_confirm_visible;
      ImageView ivConfirmVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmVisible == null) {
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

      id = R.id.sll_pwd_again;
      ShapeLinearLayout sllPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (sllPwdAgain == null) {
        break missingId;
      }

      id = R.id.sll_visit;
      ShapeLinearLayout sllVisit = ViewBindings.findChildViewById(rootView, id);
      if (sllVisit == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      // Example: with every earlier view present and tv_pwd_again_tip absent, id is
      // R.id.tv_pwd_again_tip, and tv_pwd_tip and tv_visit_tip are never looked up.
      id = R.id.tv_pwd_again_tip;
      TextView tvPwdAgainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdAgainTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_visit_tip;
      TextView tvVisitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new MineFragmentAccountRegisterBinding((ConstraintLayout) rootView, cetAccount, cetPwd,
          cetPwdAgain, cetVisit, ivConfirmVisible, ivPasswordVisible, sllAccount, sllPwd,
          sllPwdAgain, sllVisit, tvAccountTip, tvPwdAgainTip, tvPwdTip, tvVisitTip);
    }
    // The resource name is computed only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
