/*
 * Binds layout mine_dialog_confirm_agent, whose root is a plain LinearLayout, to eight child
 * views, several of them custom classes such as DiversityImageView, ShapeConstraintLayout and
 * ShapeTextView. inflate produces the root and bind resolves each child by id, in id-name order,
 * before the private constructor stores them. findChildViewById is generic, so the declared type
 * of each local decides the cast. A view that has the right id but a different class therefore
 * throws a ClassCastException at that assignment rather than the missing-view
 * NullPointerException.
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
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.shape.layout.ShapeConstraintLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineDialogConfirmAgentBinding implements ViewBinding {
  /**
   * Private root. getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiversityImageView divAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  /**
   * A layout holding children, bound here only as one view. Its contents are reached through the
   * other fields, not through this one.
   */
  @NonNull
  public final ShapeConstraintLayout sclHead;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final ShapeTextView stvVisit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private MineDialogConfirmAgentBinding(@NonNull LinearLayout rootView,
      @NonNull DiversityImageView divAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull ShapeConstraintLayout sclHead,
      @NonNull ShapeTextView stvSubmit, @NonNull ShapeTextView stvVisit, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divAvatar = divAvatar;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.sclHead = sclHead;
    this.stvSubmit = stvSubmit;
    this.stvVisit = stvVisit;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogConfirmAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogConfirmAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is
    // appended as the parent's last child by addView.
    View root = inflater.inflate(R.layout.mine_dialog_confirm_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogConfirmAgentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both iv_close and
      // tv_name are absent, the loop breaks at iv_close first and only that id is named.
      id = R.id.div_avatar;
      DiversityImageView divAvatar = ViewBindings.findChildViewById(rootView, id);
      if (divAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.scl_head;
      ShapeConstraintLayout sclHead = ViewBindings.findChildViewById(rootView, id);
      if (sclHead == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.stv_visit;
      ShapeTextView stvVisit = ViewBindings.findChildViewById(rootView, id);
      if (stvVisit == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a LinearLayout or a subclass of it.
      return new MineDialogConfirmAgentBinding((LinearLayout) rootView, divAvatar, ivClose,
          ivContent, sclHead, stvSubmit, stvVisit, tvLevel, tvName);
    }
    // id still holds the id of the lookup that returned null, because no later assignment ran
    // after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
