/*
 * Holds typed references into the history-item layout: a DiversityImageView, a FrameLayout body
 * and two TextViews under a ConstraintLayout root. Either inflate path ends in bind, which checks
 * each required child in turn and throws on the first one it cannot find, so a returned holder
 * always has all four views. getRoot hands back the root that bind was given.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.DiversityImageView;

public final class MineHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiversityImageView divPic;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that all four children exist.
   */
  private MineHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiversityImageView divPic, @NonNull FrameLayout flBody, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divPic = divPic;
    this.flBody = flBody;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root and not parent;
    // addView then attaches it only if requested, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the exception; reaching the return means every child
    // was found.
    missingId: {
      // id tracks the lookup in progress, so when fl_body is missing but div_pic is present, the
      // exception names fl_body.
      id = R.id.div_pic;
      DiversityImageView divPic = ViewBindings.findChildViewById(rootView, id);
      if (divPic == null) {
        break missingId;
      }

      id = R.id.fl_body;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new MineHistoryItemViewBinding((ConstraintLayout) rootView, divPic, flBody, tvTime,
          tvTitle);
    }
    // Converts the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
