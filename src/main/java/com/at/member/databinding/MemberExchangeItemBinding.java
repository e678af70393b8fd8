/*
 * Binds the member_exchange_item layout, whose ConstraintLayout root holds a ShapeFrameLayout, a
 * ShapeTextView and three TextViews. Callers either inflate the layout, optionally into a parent,
 * or call bind on an existing view. In both paths bind performs the lookups once, and the
 * resulting holder keeps the references for later access without further searches.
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
import com.altemex.widget.shape.layout.ShapeFrameLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberExchangeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout sflLeft;

  @NonNull
  public final ShapeTextView stvExchange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTime;

  private MemberExchangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout sflLeft, @NonNull ShapeTextView stvExchange,
      @NonNull TextView tvContent, @NonNull TextView tvExchange, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sflLeft = sflLeft;
    this.stvExchange = stvExchange;
    this.tvContent = tvContent;
    this.tvExchange = tvExchange;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so layout_ attributes on
    // the layout's root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberExchangeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sfl_left;
      // findChildViewById searches only below rootView and returns null when the id is absent; the
      // check below turns that null into a break.
      ShapeFrameLayout sflLeft = ViewBindings.findChildViewById(rootView, id);
      if (sflLeft == null) {
        break missingId;
      }

      id = R.id.stv_exchange;
      ShapeTextView stvExchange = ViewBindings.findChildViewById(rootView, id);
      if (stvExchange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so the constructor never receives a
      // null child.
      return new MemberExchangeItemBinding((ConstraintLayout) rootView, sflLeft, stvExchange,
          tvContent, tvExchange, tvTime);
    }
    // id still holds the value it was last given, which is the id of the failed lookup, because
    // each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
