/*
 * Binds the history-item layout, exposing a DiversityImageView, two ShapeTextViews and two
 * TextViews under a ConstraintLayout root as final fields. inflate creates the detached or
 * attached tree and delegates to bind, which looks up each child in a fixed order and either
 * builds the holder or throws naming the first missing id. The holder keeps no other state, so it
 * can be created once per item view and reused.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineHisItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiversityImageView divPic;

  @NonNull
  public final ShapeTextView stvDemand;

  @NonNull
  public final ShapeTextView stvVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so every field here is a view that was found under rootView.
   */
  private MineHisItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiversityImageView divPic, @NonNull ShapeTextView stvDemand,
      @NonNull ShapeTextView stvVip, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divPic = divPic;
    this.stvDemand = stvDemand;
    this.stvVip = stvVip;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHisItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHisItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is this layout's root;
    // attaching is done by hand below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_his_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHisItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null; the return inside is the only way out
    // on success.
    missingId: {
      // Lookups run div_pic, stv_demand, stv_vip, tv_name, tv_time; if both stv_vip and tv_time
      // are missing, id stops at R.id.stv_vip, because the first null ends the search.
      id = R.id.div_pic;
      DiversityImageView divPic = ViewBindings.findChildViewById(rootView, id);
      if (divPic == null) {
        break missingId;
      }

      id = R.id.stv_demand;
      ShapeTextView stvDemand = ViewBindings.findChildViewById(rootView, id);
      if (stvDemand == null) {
        break missingId;
      }

      id = R.id.stv_vip;
      ShapeTextView stvVip = ViewBindings.findChildViewById(rootView, id);
      if (stvVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the bound tree has a
      // different root type.
      return new MineHisItemViewBinding((ConstraintLayout) rootView, divPic, stvDemand, stvVip,
          tvName, tvTime);
    }
    // The message carries the resource name rather than the bare int, so a missing view can be
    // matched to its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
