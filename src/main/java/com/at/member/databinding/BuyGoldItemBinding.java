/*
 * Connects the buy_gold_item layout to typed references: the FrameLayout root, a ShapeLinearLayout
 * named sllContent, the tvGold and tvValue texts and the vLine view. inflate builds the view tree
 * and hands it to bind. bind fetches the four children by id in a fixed order and stops at the
 * first one that is absent.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class BuyGoldItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  private BuyGoldItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeLinearLayout sllContent,
      @NonNull TextView tvGold, @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.sllContent = sllContent;
    this.tvGold = tvGold;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyGoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyGoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below so that bind always receives the
    // inflated root. Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.buy_gold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyGoldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.sll_content;
      // findChildViewById searches below rootView, not rootView itself, so each child may sit at
      // any depth inside the FrameLayout.
      ShapeLinearLayout sllContent = ViewBindings.findChildViewById(rootView, id);
      if (sllContent == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any widget with the v_line id passes this lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; binding another view that has these
      // children throws ClassCastException.
      return new BuyGoldItemBinding((FrameLayout) rootView, sllContent, tvGold, tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
