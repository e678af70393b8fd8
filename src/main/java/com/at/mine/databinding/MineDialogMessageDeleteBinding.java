/*
 * Binds layout mine_dialog_message_delete to seven children under a ShapeRelativeLayout root.
 * inflate builds the tree without attaching it, optionally adds it to a parent, then passes the
 * root to bind. bind resolves the children in id-name order and constructs the instance only after
 * all are found. The first missing id ends binding with a NullPointerException that carries its
 * resource name.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.layout.ShapeRelativeLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineDialogMessageDeleteBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ShapeRelativeLayout.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvBtn;

  @NonNull
  public final ShapeTextView stvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class with id v_view_bottom satisfies bind without a cast
   * failure. The same holds for vViewTop.
   */
  @NonNull
  public final View vViewBottom;

  @NonNull
  public final View vViewTop;

  private MineDialogMessageDeleteBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeTextView stvBtn, @NonNull ShapeTextView stvClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vViewBottom,
      @NonNull View vViewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvBtn = stvBtn;
    this.stvClose = stvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vViewBottom = vViewBottom;
    this.vViewTop = vViewTop;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogMessageDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until a caller adds it with
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogMessageDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout root. With attach true the call
    // would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mine_dialog_message_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogMessageDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the single error path below
    // without repeating the throw.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      ShapeTextView stvBtn = ViewBindings.findChildViewById(rootView, id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stv_close;
      ShapeTextView stvClose = ViewBindings.findChildViewById(rootView, id);
      if (stvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if every lookup before this one succeeds and v_view_bottom is absent, the block
      // exits here and v_view_top is never looked up.
      id = R.id.v_view_bottom;
      View vViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (vViewBottom == null) {
        break missingId;
      }

      id = R.id.v_view_top;
      View vViewTop = ViewBindings.findChildViewById(rootView, id);
      if (vViewTop == null) {
        break missingId;
      }

      // Requires the root element to be a ShapeRelativeLayout. Another root class throws a
      // ClassCastException.
      return new MineDialogMessageDeleteBinding((ShapeRelativeLayout) rootView, ivClose, stvBtn,
          stvClose, tvContent, tvTitle, vViewBottom, vViewTop);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
