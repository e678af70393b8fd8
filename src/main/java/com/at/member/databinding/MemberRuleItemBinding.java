/*
 * Wraps the member_rule_item layout, a LinearLayout root holding two ShapeTextViews. bind resolves
 * stv_content before stv_title and either returns the holder with both set or throws naming the
 * first absent id. inflate reaches the same bind after creating the tree.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberRuleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller adds to a container when inflate was called
   * without attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvContent;

  @NonNull
  public final ShapeTextView stvTitle;

  private MemberRuleItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView stvContent,
      @NonNull ShapeTextView stvTitle) {
    this.rootView = rootView;
    this.stvContent = stvContent;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberRuleItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.stv_content;
      // A view with this id that is not a ShapeTextView makes the assignment throw
      // ClassCastException instead of taking the break.
      ShapeTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stv_title;
      ShapeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      return new MemberRuleItemBinding((LinearLayout) rootView, stvContent, stvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the cause is a layout without the id, not a null
    // reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
