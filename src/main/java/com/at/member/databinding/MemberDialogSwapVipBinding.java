/*
 * Wraps the member_dialog_swap_vip layout, exposing its FrameLayout root and six required
 * children: two ShapeTextViews, two TextViews and two plain Views. inflate builds the view tree
 * and hands it to bind. bind resolves the children in a fixed order, stv_cancel first and v_line
 * last, and constructs the holder only when all six are found.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberDialogSwapVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so a view of any class under the v_bottom_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLine;

  private MemberDialogSwapVipBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvSubmit, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View vBottomLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.tvTip = tvTip;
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
  public static MemberDialogSwapVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogSwapVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_dialog_swap_vip, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogSwapVipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order and stop at the first miss: if both tv_title and v_line are
    // absent, only tv_title is named in the exception.
    missingId: {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // The root cast throws ClassCastException when the passed view is not a FrameLayout, even
      // after every child lookup succeeded.
      return new MemberDialogSwapVipBinding((FrameLayout) rootView, stvCancel, stvSubmit, tvTip,
          tvTitle, vBottomLine, vLine);
    }
    // getResourceName turns the int id into its resource name, one ending in id/v_line for
    // example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
