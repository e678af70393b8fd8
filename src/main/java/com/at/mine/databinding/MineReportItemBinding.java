/*
 * Binds the report-item layout, whose CardView root holds a DiversityImageView, an ImageView and
 * six TextViews, and exposes each of them as a final field. inflate creates the tree, attaching it
 * only on request, and passes it to bind; bind resolves the eight children in a fixed order and
 * returns a holder only when all are present. Otherwise bind throws, naming the first id it could
 * not find. The holder keeps no state beyond these references, and getRoot returns the CardView
 * that bind was given.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.DiversityImageView;

public final class MineReportItemBinding implements ViewBinding {
  /**
   * Because the root is typed as CardView, getRoot callers can use card-specific methods without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DiversityImageView divDot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContentCase;

  @NonNull
  public final TextView tvContentContent;

  @NonNull
  public final TextView tvContentResult;

  @NonNull
  public final TextView tvContentTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after its null checks, can supply these eight views.
   */
  private MineReportItemBinding(@NonNull CardView rootView,
      @NonNull DiversityImageView divDot, @NonNull ImageView ivDelete,
      @NonNull TextView tvContentCase, @NonNull TextView tvContentContent,
      @NonNull TextView tvContentResult, @NonNull TextView tvContentTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divDot = divDot;
    this.ivDelete = ivDelete;
    this.tvContentCase = tvContentCase;
    this.tvContentContent = tvContentContent;
    this.tvContentResult = tvContentResult;
    this.tvContentTime = tvContentTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the layout root is returned; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label means some child lookup returned null; success leaves only
    // through the return inside.
    missingId: {
      // id names the lookup in progress, so if tv_content_case is the first child not found, the
      // throw reports tv_content_case even when later views such as tv_status are also absent.
      id = R.id.div_dot;
      DiversityImageView divDot = ViewBindings.findChildViewById(rootView, id);
      if (divDot == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_content_case;
      TextView tvContentCase = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCase == null) {
        break missingId;
      }

      id = R.id.tv_content_content;
      TextView tvContentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContent == null) {
        break missingId;
      }

      id = R.id.tv_content_result;
      TextView tvContentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvContentResult == null) {
        break missingId;
      }

      id = R.id.tv_content_time;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails with ClassCastException.
      return new MineReportItemBinding((CardView) rootView, divDot, ivDelete, tvContentCase,
          tvContentContent, tvContentResult, tvContentTime, tvStatus, tvTitle);
    }
    // Builds the exception text from the resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
