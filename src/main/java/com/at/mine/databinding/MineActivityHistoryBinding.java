/*
 * Binds the mine_activity_history layout, a LinearLayout root, to three ShapeTextView fields.
 * inflate builds the view tree and delegates to bind, which finds tv_all, tv_gold and tv_vip in
 * that order and builds the binding only when all three exist.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields share one type, so bind relies on each ID, not on type, to place the right
   * view in each field.
   */
  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvGold;

  @NonNull
  public final ShapeTextView tvVip;

  private MineActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvAll,
      @NonNull ShapeTextView tvGold, @NonNull ShapeTextView tvVip) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvGold = tvGold;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With tv_gold missing, the block exits after tv_all succeeds and the message names tv_gold;
    // tv_vip is never searched.
    missingId: {
      id = R.id.tv_all;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      ShapeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ShapeTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new MineActivityHistoryBinding((LinearLayout) rootView, tvAll, tvGold, tvVip);
    }
    // The message carries the resource name in package:type/name form rather than the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
