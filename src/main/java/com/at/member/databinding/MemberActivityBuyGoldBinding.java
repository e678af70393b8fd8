/*
 * Holds typed references to the views of the member_activity_buy_gold layout, whose root is a
 * LinearLayout. The views are a ClearEditText, an empty-state FrameLayout, an inner LinearLayout,
 * a RecyclerView, a ShapeTextView and a TextView. inflate builds the tree from the layout resource
 * and passes its root to bind. bind can also be used on a content view set up another way. bind
 * fills every final field only after all six lookups succeed.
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
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityBuyGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetGold;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final TextView tvGoldNum;

  private MemberActivityBuyGoldBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetGold, @NonNull FrameLayout flEmpty,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView stvPay, @NonNull TextView tvGoldNum) {
    this.rootView = rootView;
    this.cetGold = cetGold;
    this.flEmpty = flEmpty;
    this.llContent = llContent;
    this.rvList = rvList;
    this.stvPay = stvPay;
    this.tvGoldNum = tvGoldNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityBuyGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes. The three-argument overload
    // keeps them when a container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityBuyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root instead of the parent.
    // The manual addView that follows runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.member_activity_buy_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityBuyGoldBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, each storing its ID first. If cet_gold and fl_empty are found but
    // ll_content is not, the break leaves id equal to R.id.ll_content and the three later views
    // are never searched.
    missingId: {
      id = R.id.cet_gold;
      ClearEditText cetGold = ViewBindings.findChildViewById(rootView, id);
      if (cetGold == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_pay;
      ShapeTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new MemberActivityBuyGoldBinding((LinearLayout) rootView, cetGold, flEmpty, llContent,
          rvList, stvPay, tvGoldNum);
    }
    // The thrown message names the resource entry of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
