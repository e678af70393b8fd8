/*
 * Binds the member_common_gold_total layout, whose root is a ConstraintLayout rather than a
 * LinearLayout and whose two required children are TextViews. inflate builds the layout, and bind
 * finds tv_gold_balance_title and then tv_gold_num. bind throws with the resource name of the
 * first missing id.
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

public final class MemberCommonGoldTotalBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so getRoot returns that type and bind casts rootView to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoldBalanceTitle;

  @NonNull
  public final TextView tvGoldNum;

  /**
   * Reached only from bind once both text views were found.
   */
  private MemberCommonGoldTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoldBalanceTitle, @NonNull TextView tvGoldNum) {
    this.rootView = rootView;
    this.tvGoldBalanceTitle = tvGoldBalanceTitle;
    this.tvGoldNum = tvGoldNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCommonGoldTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCommonGoldTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root remains the inflated layout. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.member_common_gold_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCommonGoldTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When tv_gold_balance_title is absent, id still equals R.id.tv_gold_balance_title at the
    // break, and tv_gold_num is never searched.
    missingId: {
      id = R.id.tv_gold_balance_title;
      TextView tvGoldBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here.
      return new MemberCommonGoldTotalBinding((ConstraintLayout) rootView, tvGoldBalanceTitle,
          tvGoldNum);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
