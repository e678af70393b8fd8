/*
 * Holds typed references to the views of the illustrate_banner_item layout: two
 * HorizontalProgressBars, a DiversityImageView background, a ShapeTextView and seven TextViews
 * under a ConstraintLayout root. Both inflate overloads create the tree and pass it to bind. bind
 * can also wrap a tree that was inflated elsewhere. bind resolves all eleven IDs in a fixed order
 * and builds the instance only if every one is found, so the public fields are set once and never
 * hold null.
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
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.HorizontalProgressBar;
import com.altemex.widget.shape.view.ShapeTextView;

public final class IllustrateBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalProgressBar hpbDay;

  @NonNull
  public final HorizontalProgressBar hpbTotal;

  @NonNull
  public final DiversityImageView ivBg;

  @NonNull
  public final ShapeTextView stvCurrentLevel;

  @NonNull
  public final TextView tvCenterTotal;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTotal;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which passes each view in the order its lookup succeeded.
   */
  private IllustrateBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalProgressBar hpbDay, @NonNull HorizontalProgressBar hpbTotal,
      @NonNull DiversityImageView ivBg, @NonNull ShapeTextView stvCurrentLevel,
      @NonNull TextView tvCenterTotal, @NonNull TextView tvCondition, @NonNull TextView tvDay,
      @NonNull TextView tvEndTotal, @NonNull TextView tvStartDay, @NonNull TextView tvStartTotal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hpbDay = hpbDay;
    this.hpbTotal = hpbTotal;
    this.ivBg = ivBg;
    this.stvCurrentLevel = stvCurrentLevel;
    this.tvCenterTotal = tvCenterTotal;
    this.tvCondition = tvCondition;
    this.tvDay = tvDay;
    this.tvEndTotal = tvEndTotal;
    this.tvStartDay = tvStartDay;
    this.tvStartTotal = tvStartTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllustrateBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are ignored by the inflater.
    // Use the three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllustrateBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the banner root rather than the
    // parent, which bind needs. The optional attach is a separate addView call and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.illustrate_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllustrateBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. id is assigned just before each
    // search, so after a break it holds the failing ID. For instance, if hpb_day, hpb_total and
    // iv_bg are found but stv_current_level is not, the other seven lookups are skipped and that
    // ID is reported.
    missingId: {
      id = R.id.hpb_day;
      HorizontalProgressBar hpbDay = ViewBindings.findChildViewById(rootView, id);
      if (hpbDay == null) {
        break missingId;
      }

      id = R.id.hpb_total;
      HorizontalProgressBar hpbTotal = ViewBindings.findChildViewById(rootView, id);
      if (hpbTotal == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      DiversityImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.stv_current_level;
      ShapeTextView stvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (stvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_center_total;
      TextView tvCenterTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTotal == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end_total;
      TextView tvEndTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTotal == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_start_total;
      TextView tvStartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new IllustrateBannerItemBinding((ConstraintLayout) rootView, hpbDay, hpbTotal, ivBg,
          stvCurrentLevel, tvCenterTotal, tvCondition, tvDay, tvEndTotal, tvStartDay, tvStartTotal,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the XML name of the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
