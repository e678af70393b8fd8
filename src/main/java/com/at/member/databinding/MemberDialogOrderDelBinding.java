/*
 * Inflates the member_dialog_order_del layout, whose root is a FrameLayout, and binds nine
 * descendants to public fields. The inflate overloads delegate to bind, which resolves the IDs in
 * a fixed alphabetical order. It creates the binding only when all nine resolve, so the object
 * never exists with a null field. Callers use getRoot to place the view and use the fields to
 * reach the children.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.layout.ShapeLinearLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberDialogOrderDelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout only after all nine lookups succeed,
   * so another root class throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ClearEditText, so bind needs that class or a subclass under cet_pwd; any other
   * class there throws ClassCastException in bind.
   */
  @NonNull
  public final ClearEditText cetPwd;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final ShapeLinearLayout sllPwd;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBottomLine and vLine are typed as plain View, so bind accepts any view class under their IDs.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLine;

  /**
   * Private: bind is the only caller, and it passes only references already checked non-null.
   */
  private MemberDialogOrderDelBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText cetPwd,
      @NonNull ImageView ivPasswordVisible, @NonNull ShapeLinearLayout sllPwd,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvSubmit,
      @NonNull TextView tvPwdTip, @NonNull TextView tvTitle, @NonNull View vBottomLine,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cetPwd = cetPwd;
    this.ivPasswordVisible = ivPasswordVisible;
    this.sllPwd = sllPwd;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.tvPwdTip = tvPwdTip;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogOrderDelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogOrderDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.member_dialog_order_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogOrderDelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and its ID is reported.
    int id;
    missingId: {
      // Lookup order is cet_pwd through v_line alphabetically, and the first missing ID ends the
      // search, so later absences go unreported.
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

      id = R.id.sll_pwd;
      ShapeLinearLayout sllPwd = ViewBindings.findChildViewById(rootView, id);
      if (sllPwd == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MemberDialogOrderDelBinding((FrameLayout) rootView, cetPwd, ivPasswordVisible,
          sllPwd, stvCancel, stvSubmit, tvPwdTip, tvTitle, vBottomLine, vLine);
    }
    // Example: if tv_pwd_tip is absent, the five lookups before it succeed and the three after it
    // are skipped. id holds R.id.tv_pwd_tip, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
