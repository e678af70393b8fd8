/*
 * Binds home_dialog_notice: a FrameLayout root with seven required children, an iv_close
 * ImageView, an sll_content ShapeLinearLayout, two ShapeTextViews (stv_next, stv_pre) and three
 * TextViews (tv_content, tv_head, tv_title). inflate builds the tree and passes it to bind, which
 * looks up each child in a fixed order and constructs the binding only after all seven are found.
 */
package com.at.home.databinding;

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

import com.at.home.R;
import com.altemex.widget.shape.layout.ShapeLinearLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class HomeDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout sllContent;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final ShapeTextView stvPre;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once every lookup has returned a view, so no field holds null.
   */
  private HomeDialogNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeLinearLayout sllContent, @NonNull ShapeTextView stvNext,
      @NonNull ShapeTextView stvPre, @NonNull TextView tvContent, @NonNull TextView tvHead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sllContent = sllContent;
    this.stvNext = stvNext;
    this.stvPre = stvPre;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the addView below attaches when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.home_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookup order is iv_close, sll_content, stv_next, stv_pre, tv_content, tv_head, tv_title,
      // and the first absent one stops the search.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sll_content;
      // Views are searched under the root; a match of the wrong class throws ClassCastException on
      // assignment rather than being reported missing.
      ShapeLinearLayout sllContent = ViewBindings.findChildViewById(rootView, id);
      if (sllContent == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.stv_pre;
      ShapeTextView stvPre = ViewBindings.findChildViewById(rootView, id);
      if (stvPre == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two same-typed ones such as stvNext and
      // stvPre would still compile yet mix up the fields.
      return new HomeDialogNoticeBinding((FrameLayout) rootView, ivClose, sllContent, stvNext,
          stvPre, tvContent, tvHead, tvTitle);
    }
    // Only the first missing id is reported: with stv_pre and tv_title both absent, the block
    // breaks at stv_pre and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
