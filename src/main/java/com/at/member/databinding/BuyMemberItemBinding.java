/*
 * Connects the buy_member_item layout to typed references: the FrameLayout root, a
 * ShapeLinearLayout sllContent, three text views for member content, member title and value, and
 * the vLine view. The inflate overloads create the view tree and defer to bind. bind looks up the
 * five children in a fixed order and either builds the binding or throws with the first missing
 * id.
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
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class BuyMemberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllContent;

  @NonNull
  public final TextView tvMemberContent;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  private BuyMemberItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout sllContent, @NonNull TextView tvMemberContent,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.sllContent = sllContent;
    this.tvMemberContent = tvMemberContent;
    this.tvMemberTitle = tvMemberTitle;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent for layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind gets the item root; inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.buy_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.sll_content;
      // Lookup order decides the error. If both tv_member_title and v_line are missing, only
      // tv_member_title is reported, since the block is left at the first failure.
      ShapeLinearLayout sllContent = ViewBindings.findChildViewById(rootView, id);
      if (sllContent == null) {
        break missingId;
      }

      id = R.id.tv_member_content;
      TextView tvMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberContent == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the FrameLayout cast fails with
      // ClassCastException if rootView has another type.
      return new BuyMemberItemBinding((FrameLayout) rootView, sllContent, tvMemberContent,
          tvMemberTitle, tvValue, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
