/*
 * Binds the mine_activity_fund_pwd layout, a LinearLayout root, to fourteen typed child fields:
 * four ClearEditTexts, four ImageViews, a nested LinearLayout, a ShapeTextView and four TextViews.
 * inflate builds the tree and passes it to bind, which resolves the fourteen IDs one after another
 * inside a labeled block and constructs the binding only when every one is found. Any absent ID
 * ends the block early and is turned into a NullPointerException carrying its resource name.
 */
package com.at.mine.databinding;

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

import com.at.mine.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivityFundPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetFundPwdAgain;

  @NonNull
  public final ClearEditText cetFundPwdNew;

  @NonNull
  public final ClearEditText cetFundPwdOld;

  @NonNull
  public final ClearEditText cetVerify;

  @NonNull
  public final ImageView ivAgainVisible;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final ImageView ivOldVisible;

  @NonNull
  public final ImageView ivPasswordVisible;

  /**
   * A LinearLayout nested under the root; it is a different view from the one getRoot() returns
   * and is found by ID like the other children.
   */
  @NonNull
  public final LinearLayout llFundOld;

  @NonNull
  public final ShapeTextView stvModify;

  @NonNull
  public final TextView tvFundPwdTitleAgain;

  @NonNull
  public final TextView tvFundPwdTitleNew;

  @NonNull
  public final TextView tvFundVerifyTitle;

  @NonNull
  public final TextView tvVerifyBtn;

  /**
   * Takes the views in the same order bind finds them and stores them unchanged; being private, it
   * is reached only through bind.
   */
  private MineActivityFundPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetFundPwdAgain, @NonNull ClearEditText cetFundPwdNew,
      @NonNull ClearEditText cetFundPwdOld, @NonNull ClearEditText cetVerify,
      @NonNull ImageView ivAgainVisible, @NonNull ImageView ivChapter,
      @NonNull ImageView ivOldVisible, @NonNull ImageView ivPasswordVisible,
      @NonNull LinearLayout llFundOld, @NonNull ShapeTextView stvModify,
      @NonNull TextView tvFundPwdTitleAgain, @NonNull TextView tvFundPwdTitleNew,
      @NonNull TextView tvFundVerifyTitle, @NonNull TextView tvVerifyBtn) {
    this.rootView = rootView;
    this.cetFundPwdAgain = cetFundPwdAgain;
    this.cetFundPwdNew = cetFundPwdNew;
    this.cetFundPwdOld = cetFundPwdOld;
    this.cetVerify = cetVerify;
    this.ivAgainVisible = ivAgainVisible;
    this.ivChapter = ivChapter;
    this.ivOldVisible = ivOldVisible;
    this.ivPasswordVisible = ivPasswordVisible;
    this.llFundOld = llFundOld;
    this.stvModify = stvModify;
    this.tvFundPwdTitleAgain = tvFundPwdTitleAgain;
    this.tvFundPwdTitleNew = tvFundPwdTitleNew;
    this.tvFundVerifyTitle = tvFundVerifyTitle;
    this.tvVerifyBtn = tvVerifyBtn;
  }

  /**
   * Returns the outer LinearLayout passed to bind, not llFundOld.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityFundPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityFundPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_fund_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityFundPwdBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order, cet_fund_pwd_again first and tv_verify_btn last; the first
    // missing one stops the search, so a layout lacking both iv_chapter and tv_verify_btn reports
    // iv_chapter.
    missingId: {
      id = R.id.cet_fund_pwd_again;
      ClearEditText cetFundPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (cetFundPwdAgain == null) {
        break missingId;
      }

      id = R.id.cet_fund_pwd_new;
      ClearEditText cetFundPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (cetFundPwdNew == null) {
        break missingId;
      }

      id = R.id.cet_fund_pwd_old;
      ClearEditText cetFundPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (cetFundPwdOld == null) {
        break missingId;
      }

      id = R.id.cet_verify;
      ClearEditText cetVerify = ViewBindings.findChildViewById(rootView, id);
      if (cetVerify == null) {
        break missingId;
      }

      id = R.id.iv_again_visible;
      ImageView ivAgainVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainVisible == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView ivChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_old_visible;
      ImageView ivOldVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivOldVisible == null) {
        break missingId;
      }

      id = R.id.iv_password_visible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
        break missingId;
      }

      // ll_fund_old is required like every other ID here; moving it out of the tree or renaming it
      // in the XML makes bind throw naming ll_fund_old.
      id = R.id.ll_fund_old;
      LinearLayout llFundOld = ViewBindings.findChildViewById(rootView, id);
      if (llFundOld == null) {
        break missingId;
      }

      id = R.id.stv_modify;
      ShapeTextView stvModify = ViewBindings.findChildViewById(rootView, id);
      if (stvModify == null) {
        break missingId;
      }

      id = R.id.tv_fund_pwd_title_again;
      TextView tvFundPwdTitleAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPwdTitleAgain == null) {
        break missingId;
      }

      id = R.id.tv_fund_pwd_title_new;
      TextView tvFundPwdTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPwdTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_fund_verify_title;
      TextView tvFundVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundVerifyTitle == null) {
        break missingId;
      }

      // tv_verify_btn is the last check; passing it means all fourteen lookups succeeded.
      id = R.id.tv_verify_btn;
      TextView tvVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so swapping
      // two ClearEditTexts would still compile but put each view in the wrong field.
      return new MineActivityFundPwdBinding((LinearLayout) rootView, cetFundPwdAgain, cetFundPwdNew,
          cetFundPwdOld, cetVerify, ivAgainVisible, ivChapter, ivOldVisible, ivPasswordVisible,
          llFundOld, stvModify, tvFundPwdTitleAgain, tvFundPwdTitleNew, tvFundVerifyTitle,
          tvVerifyBtn);
    }
    // Reached only by a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
