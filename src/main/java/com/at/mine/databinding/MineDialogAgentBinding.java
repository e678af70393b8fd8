/*
 * Holds references to the six child views of mine_dialog_agent, a ClearEditText, an ImageView, a
 * ShapeFrameLayout, a ShapeTextView, a TextView and a ShapeLinearLayout, along with the
 * LinearLayout root. Creation runs inflate, then bind, then the private constructor. bind is the
 * one place the views are checked: it tries the six ids in field order and stops at the first one
 * not found. The fields are final, so a holder reflects the tree it was bound to for its whole
 * life.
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
import com.altemex.widget.shape.layout.ShapeFrameLayout;
import com.altemex.widget.shape.layout.ShapeLinearLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineDialogAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetVisit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeFrameLayout sflVisit;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvContent;

  /**
   * The view under v_line must be a ShapeLinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout vLine;

  private MineDialogAgentBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText cetVisit,
      @NonNull ImageView ivClose, @NonNull ShapeFrameLayout sflVisit,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvContent,
      @NonNull ShapeLinearLayout vLine) {
    this.rootView = rootView;
    this.cetVisit = cetVisit;
    this.ivClose = ivClose;
    this.sflVisit = sflVisit;
    this.stvSubmit = stvSubmit;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is consulted, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the new root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.mine_dialog_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAgentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so its value on leaving the block is the id that failed.
    int id;
    missingId: {
      id = R.id.cet_visit;
      ClearEditText cetVisit = ViewBindings.findChildViewById(rootView, id);
      if (cetVisit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sfl_visit;
      ShapeFrameLayout sflVisit = ViewBindings.findChildViewById(rootView, id);
      if (sflVisit == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      ShapeLinearLayout vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MineDialogAgentBinding((LinearLayout) rootView, cetVisit, ivClose, sflVisit,
          stvSubmit, tvContent, vLine);
    }
    // If iv_close is missing, for instance, cet_visit resolves, the break happens on iv_close, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
