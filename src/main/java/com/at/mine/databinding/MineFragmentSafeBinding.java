/*
 * Binds the mine_fragment_safe layout, which has a ConstraintLayout root, to sixteen required
 * child views. Their ids come in four sets named email, fund_pwd, phone and pwd, each with a
 * modify, tip, title and line view. inflate builds the layout and passes it to bind. bind resolves
 * every id in field order and either returns a binding whose fields are all non-null or throws,
 * naming the first id it could not find.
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
import com.altemex.widget.shape.view.ShapeTextView;

/**
 * No field here is optional, so callers can use every field without null checks.
 */
public final class MineFragmentSafeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root, which lets getRoot return that type
   * without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView stvModifyEmail;

  @NonNull
  public final ShapeTextView stvModifyFundPwd;

  @NonNull
  public final ShapeTextView stvModifyPhone;

  @NonNull
  public final ShapeTextView stvModifyPwd;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvFundPwdTip;

  @NonNull
  public final TextView tvFundPwdTitle;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvPwdTitle;

  /**
   * The line fields are plain View: bind only requires the id to exist and does not narrow the
   * type.
   */
  @NonNull
  public final View vEmailLine;

  @NonNull
  public final View vFundPwdLine;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPwdLine;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private MineFragmentSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView stvModifyEmail, @NonNull ShapeTextView stvModifyFundPwd,
      @NonNull ShapeTextView stvModifyPhone, @NonNull ShapeTextView stvModifyPwd,
      @NonNull TextView tvEmailTip, @NonNull TextView tvEmailTitle, @NonNull TextView tvFundPwdTip,
      @NonNull TextView tvFundPwdTitle, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPwdTip, @NonNull TextView tvPwdTitle,
      @NonNull View vEmailLine, @NonNull View vFundPwdLine, @NonNull View vPhoneLine,
      @NonNull View vPwdLine) {
    this.rootView = rootView;
    this.stvModifyEmail = stvModifyEmail;
    this.stvModifyFundPwd = stvModifyFundPwd;
    this.stvModifyPhone = stvModifyPhone;
    this.stvModifyPwd = stvModifyPwd;
    this.tvEmailTip = tvEmailTip;
    this.tvEmailTitle = tvEmailTitle;
    this.tvFundPwdTip = tvFundPwdTip;
    this.tvFundPwdTitle = tvFundPwdTitle;
    this.tvPhoneTip = tvPhoneTip;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPwdTip = tvPwdTip;
    this.tvPwdTitle = tvPwdTitle;
    this.vEmailLine = vEmailLine;
    this.vFundPwdLine = vFundPwdLine;
    this.vPhoneLine = vPhoneLine;
    this.vPwdLine = vPwdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps default layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the return value; the parent only supplies
    // layout params, and attachment happens through addView.
    View root = inflater.inflate(R.layout.mine_fragment_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentSafeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each check assigns id first, so at the throw id names the lookup that failed. A layout
    // missing both tv_phone_tip and v_pwd_line reports only tv_phone_tip, since it is checked
    // earlier.
    missingId: {
      id = R.id.stv_modify_email;
      ShapeTextView stvModifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyEmail == null) {
        break missingId;
      }

      id = R.id.stv_modify_fund_pwd;
      ShapeTextView stvModifyFundPwd = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyFundPwd == null) {
        break missingId;
      }

      id = R.id.stv_modify_phone;
      ShapeTextView stvModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyPhone == null) {
        break missingId;
      }

      id = R.id.stv_modify_pwd;
      ShapeTextView stvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_email_tip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_pwd_tip;
      TextView tvFundPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_fund_pwd_title;
      TextView tvFundPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.v_email_line;
      View vEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (vEmailLine == null) {
        break missingId;
      }

      id = R.id.v_fund_pwd_line;
      View vFundPwdLine = ViewBindings.findChildViewById(rootView, id);
      if (vFundPwdLine == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      id = R.id.v_pwd_line;
      View vPwdLine = ViewBindings.findChildViewById(rootView, id);
      if (vPwdLine == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new MineFragmentSafeBinding((ConstraintLayout) rootView, stvModifyEmail,
          stvModifyFundPwd, stvModifyPhone, stvModifyPwd, tvEmailTip, tvEmailTitle, tvFundPwdTip,
          tvFundPwdTitle, tvPhoneTip, tvPhoneTitle, tvPwdTip, tvPwdTitle, vEmailLine, vFundPwdLine,
          vPhoneLine, vPwdLine);
    }
    // Converts the numeric id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
