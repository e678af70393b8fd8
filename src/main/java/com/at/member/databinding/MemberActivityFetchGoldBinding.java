/*
 * Binds one inflated layout whose LinearLayout root holds two frames, a list, a text button, a
 * title and an included subtree. The included subtree is not stored as a view: bind wraps it in
 * its own nested binding, so a caller uses idTotal's fields to reach that subtree's children.
 * Lookups run in a fixed order, and the first missing ID is reported by resource name.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityFetchGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final FrameLayout flTaskTip;

  /**
   * A nested binding, not a view; its own getRoot returns the included subtree's root view.
   */
  @NonNull
  public final MemberCommonGoldTotalBinding idTotal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvRule;

  @NonNull
  public final TextView tvTaskTitle;

  private MemberActivityFetchGoldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSign, @NonNull FrameLayout flTaskTip,
      @NonNull MemberCommonGoldTotalBinding idTotal, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView stvRule, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.flSign = flSign;
    this.flTaskTip = flTaskTip;
    this.idTotal = idTotal;
    this.rvList = rvList;
    this.stvRule = stvRule;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityFetchGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityFetchGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens below, and only when the
    // flag is true.
    View root = inflater.inflate(R.layout.member_activity_fetch_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityFetchGoldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_sign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.fl_task_tip;
      FrameLayout flTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (flTaskTip == null) {
        break missingId;
      }

      id = R.id.id_total;
      // The included root is looked up as a plain View because its concrete type is checked by the
      // nested bind, not here.
      View idTotal = ViewBindings.findChildViewById(rootView, id);
      if (idTotal == null) {
        break missingId;
      }
      // If a view is missing inside the included subtree, the nested bind throws its own exception
      // before rv_list is checked, and the missingId block here is never reached.
      MemberCommonGoldTotalBinding binding_idTotal = MemberCommonGoldTotalBinding.bind(idTotal);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_rule;
      ShapeTextView stvRule = ViewBindings.findChildViewById(rootView, id);
      if (stvRule == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup and the nested bind have
      // succeeded.
      return new MemberActivityFetchGoldBinding((LinearLayout) rootView, flSign, flTaskTip,
          binding_idTotal, rvList, stvRule, tvTaskTitle);
    }
    // Only IDs checked in this method are named here; failures inside the nested binding carry
    // that binding's own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
