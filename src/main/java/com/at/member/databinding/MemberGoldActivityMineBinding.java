/*
 * Holds typed references for the member_gold_activity_mine layout: a LinearLayout root with eleven
 * required children, namely two CardViews, two ShapeRelativeLayouts, two ShapeTextViews and five
 * TextViews. inflate creates the tree and delegates to bind. bind checks the eleven ids one after
 * another and constructs the holder in a single call once all are present. Callers that keep the
 * returned instance can read any field without searching the tree again, and every instance has
 * all fields set.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.layout.ShapeRelativeLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberGoldActivityMineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdGetGold;

  @NonNull
  public final CardView cdTransaction;

  @NonNull
  public final ShapeRelativeLayout srlGetGold;

  @NonNull
  public final ShapeRelativeLayout srlInfo;

  @NonNull
  public final ShapeTextView stvGoldBuy;

  @NonNull
  public final ShapeTextView stvSignIn;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvGetGold;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvTransactionNum;

  /**
   * Private, so instances come only from bind, the one place that verifies every child exists
   * before assignment.
   */
  private MemberGoldActivityMineBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdGetGold, @NonNull CardView cdTransaction,
      @NonNull ShapeRelativeLayout srlGetGold, @NonNull ShapeRelativeLayout srlInfo,
      @NonNull ShapeTextView stvGoldBuy, @NonNull ShapeTextView stvSignIn,
      @NonNull TextView tvConsumption, @NonNull TextView tvGetGold, @NonNull TextView tvGoldNum,
      @NonNull TextView tvTransaction, @NonNull TextView tvTransactionNum) {
    this.rootView = rootView;
    this.cdGetGold = cdGetGold;
    this.cdTransaction = cdTransaction;
    this.srlGetGold = srlGetGold;
    this.srlInfo = srlInfo;
    this.stvGoldBuy = stvGoldBuy;
    this.stvSignIn = stvSignIn;
    this.tvConsumption = tvConsumption;
    this.tvGetGold = tvGetGold;
    this.tvGoldNum = tvGoldNum;
    this.tvTransaction = tvTransaction;
    this.tvTransactionNum = tvTransactionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberGoldActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberGoldActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards by addView, so the view handed to bind
    // is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.member_gold_activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberGoldActivityMineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in alphabetical field order, from cd_get_gold to tv_transaction_num. A layout
    // lacking several ids reports only the earliest one in this sequence, so fixing one missing id
    // can reveal the next on a later run.
    missingId: {
      id = R.id.cd_get_gold;
      // The result is assigned to a CardView variable, so a view of another class with this id
      // fails with ClassCastException here rather than returning null.
      CardView cdGetGold = ViewBindings.findChildViewById(rootView, id);
      if (cdGetGold == null) {
        break missingId;
      }

      id = R.id.cd_transaction;
      CardView cdTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cdTransaction == null) {
        break missingId;
      }

      id = R.id.srl_get_gold;
      ShapeRelativeLayout srlGetGold = ViewBindings.findChildViewById(rootView, id);
      if (srlGetGold == null) {
        break missingId;
      }

      id = R.id.srl_info;
      ShapeRelativeLayout srlInfo = ViewBindings.findChildViewById(rootView, id);
      if (srlInfo == null) {
        break missingId;
      }

      id = R.id.stv_gold_buy;
      ShapeTextView stvGoldBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvGoldBuy == null) {
        break missingId;
      }

      id = R.id.stv_sign_in;
      ShapeTextView stvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (stvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tv_get_gold;
      TextView tvGetGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_transaction_num;
      TextView tvTransactionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; adding a field means adding a
      // lookup above and a parameter in the same position here.
      return new MemberGoldActivityMineBinding((LinearLayout) rootView, cdGetGold, cdTransaction,
          srlGetGold, srlInfo, stvGoldBuy, stvSignIn, tvConsumption, tvGetGold, tvGoldNum,
          tvTransaction, tvTransactionNum);
    }
    // Runs only after a break; a successful bind returns from inside the block and never reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
