/*
 * Holds typed references to the views of the gold_task_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from R.layout.gold_task_item and
 * pass its root to bind. bind can also be called on a tree that already exists, such as a recycled
 * list item. bind looks up five child views by ID and stores them, with the root, in final fields,
 * so a layout lacking any of those IDs fails the same way on every path.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class GoldTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskUnit;

  @NonNull
  public final ShapeTextView stvFinish;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskValue;

  /**
   * Private, so every instance comes from bind after each reference has passed its null check.
   */
  private GoldTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaskUnit,
      @NonNull ShapeTextView stvFinish, @NonNull TextView tvTaskContent,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskValue) {
    this.rootView = rootView;
    this.ivTaskUnit = ivTaskUnit;
    this.stvFinish = stvFinish;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskValue = tvTaskValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params for the root.
    // Attaching is then done by hand, so the returned root is the layout's own root and not the
    // parent. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.gold_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view that was absent. For example, if iv_task_unit is found but stv_finish is not, the later
    // lookups are skipped and the message names stv_finish.
    missingId: {
      id = R.id.iv_task_unit;
      ImageView ivTaskUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskUnit == null) {
        break missingId;
      }

      id = R.id.stv_finish;
      ShapeTextView stvFinish = ViewBindings.findChildViewById(rootView, id);
      if (stvFinish == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_value;
      TextView tvTaskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskValue == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GoldTaskItemBinding((ConstraintLayout) rootView, ivTaskUnit, stvFinish,
          tvTaskContent, tvTaskTitle, tvTaskValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
