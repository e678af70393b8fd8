/*
 * Binds the member_activity_my_order layout, a LinearLayout root with a RecyclerView, a
 * ShapeTextView and four TextViews, to typed final fields. inflate builds the tree, attaches it by
 * hand if asked, and hands it to bind. bind looks up the six required children in order and either
 * constructs the binding or throws naming the first missing id.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvRenewal;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberStyle;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once all six views
   * are found.
   */
  private MemberActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView stvRenewal,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberStyle,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.stvRenewal = stvRenewal;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberStyle = tvMemberStyle;
    this.tvMemberTitle = tvMemberTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the false flag makes the inflater return the
    // layout's root, not parent.
    View root = inflater.inflate(R.layout.member_activity_my_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The six lookups run in field order. If tv_member_style is missing, the first three succeed,
    // id ends as R.id.tv_member_style, and that name is reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_renewal;
      ShapeTextView stvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (stvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_style;
      TextView tvMemberStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStyle == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MemberActivityMyOrderBinding((LinearLayout) rootView, rvList, stvRenewal,
          tvMemberLevel, tvMemberStyle, tvMemberTitle, tvTime);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
