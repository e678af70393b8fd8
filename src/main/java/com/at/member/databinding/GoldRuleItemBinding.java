/*
 * Connects the gold_rule_item layout, a ConstraintLayout root, to its rule content and rule value
 * text views. inflate creates the views and passes the root to bind. bind fetches both texts by
 * id, returning the binding when both exist and otherwise throwing NullPointerException with the
 * name of the first missing id.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;

public final class GoldRuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleValue;

  private GoldRuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRuleContent, @NonNull TextView tvRuleValue) {
    this.rootView = rootView;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleValue = tvRuleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so bind receives the item root; with a
    // null parent and true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gold_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldRuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_value;
      TextView tvRuleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast fixes the expected root type; another root class throws
      // ClassCastException even when both texts are present.
      return new GoldRuleItemBinding((ConstraintLayout) rootView, tvRuleContent, tvRuleValue);
    }
    // If tv_rule_content is missing, the second lookup never runs and the message names
    // tv_rule_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
