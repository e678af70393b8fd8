/*
 * Binds the views of the mine_fragment_mine layout to typed fields. inflate builds the layout from
 * that resource and can add it to a parent, then hands the root to bind. bind looks up each child
 * by id and passes them all to the private constructor. Seven views must exist and the other 27
 * may be absent, so callers must null-check every @Nullable field before using it. Once built, the
 * binding only holds references and does no further lookups.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.at.mine.widget.BadgeView;
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.StatusBarView;
import com.altemex.widget.SupportTextView;
import com.altemex.widget.shape.layout.ShapeConstraintLayout;
import com.altemex.widget.shape.view.ShapeTextView;

/**
 * Holds one final reference per looked-up child plus the root; each field is assigned once in the
 * constructor.
 */
public final class MineFragmentMineBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind never casts the root here, unlike the other bindings in this
   * package, so any root type is accepted.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final BadgeView badge;

  @Nullable
  public final ConstraintLayout cslNotOpen;

  @NonNull
  public final DiversityImageView divHeader;

  @Nullable
  public final DiversityImageView divProxyPeople;

  @NonNull
  public final DiversityImageView divTop;

  @Nullable
  public final LinearLayout llOpen;

  @Nullable
  public final RecyclerView rvWatchHis;

  @NonNull
  public final StatusBarView sbvView;

  @Nullable
  public final ShapeConstraintLayout sclGold;

  @Nullable
  public final ShapeConstraintLayout sclVip;

  @Nullable
  public final ConstraintLayout stlHistory;

  @NonNull
  public final ShapeTextView stvBtn;

  @Nullable
  public final ShapeTextView stvLogout;

  @NonNull
  public final SupportTextView stvName;

  @Nullable
  public final ShapeTextView stvSignIn;

  @Nullable
  public final ShapeTextView stvSpendCoins;

  @Nullable
  public final SupportTextView stvVipTag;

  @Nullable
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCenter;

  @Nullable
  public final TextView tvDemand;

  @Nullable
  public final TextView tvGold;

  @Nullable
  public final ShapeTextView tvGoldNum;

  @Nullable
  public final TextView tvMessage;

  @Nullable
  public final TextView tvOrder;

  @Nullable
  public final TextView tvService;

  @Nullable
  public final TextView tvSetting;

  @Nullable
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTop;

  @Nullable
  public final TextView tvVersionName;

  @Nullable
  public final TextView tvVipRenewal;

  @Nullable
  public final TextView tvVipTag;

  @Nullable
  public final ShapeTextView tvVipTime;

  @Nullable
  public final TextView tvWatchHisMore;

  @Nullable
  public final TextView tvWatchHisTitle;

  /**
   * Private so instances come only from bind, which guarantees the seven required arguments are
   * non-null; the arguments map one to one onto the fields in declaration order.
   */
  private MineFragmentMineBinding(@NonNull View rootView, @Nullable BadgeView badge,
      @Nullable ConstraintLayout cslNotOpen, @NonNull DiversityImageView divHeader,
      @Nullable DiversityImageView divProxyPeople, @NonNull DiversityImageView divTop,
      @Nullable LinearLayout llOpen, @Nullable RecyclerView rvWatchHis,
      @NonNull StatusBarView sbvView, @Nullable ShapeConstraintLayout sclGold,
      @Nullable ShapeConstraintLayout sclVip, @Nullable ConstraintLayout stlHistory,
      @NonNull ShapeTextView stvBtn, @Nullable ShapeTextView stvLogout,
      @NonNull SupportTextView stvName, @Nullable ShapeTextView stvSignIn,
      @Nullable ShapeTextView stvSpendCoins, @Nullable SupportTextView stvVipTag,
      @Nullable TextView tvAbout, @NonNull TextView tvCenter, @Nullable TextView tvDemand,
      @Nullable TextView tvGold, @Nullable ShapeTextView tvGoldNum, @Nullable TextView tvMessage,
      @Nullable TextView tvOrder, @Nullable TextView tvService, @Nullable TextView tvSetting,
      @Nullable TextView tvSignIn, @NonNull TextView tvTop, @Nullable TextView tvVersionName,
      @Nullable TextView tvVipRenewal, @Nullable TextView tvVipTag, @Nullable ShapeTextView tvVipTime,
      @Nullable TextView tvWatchHisMore, @Nullable TextView tvWatchHisTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.cslNotOpen = cslNotOpen;
    this.divHeader = divHeader;
    this.divProxyPeople = divProxyPeople;
    this.divTop = divTop;
    this.llOpen = llOpen;
    this.rvWatchHis = rvWatchHis;
    this.sbvView = sbvView;
    this.sclGold = sclGold;
    this.sclVip = sclVip;
    this.stlHistory = stlHistory;
    this.stvBtn = stvBtn;
    this.stvLogout = stvLogout;
    this.stvName = stvName;
    this.stvSignIn = stvSignIn;
    this.stvSpendCoins = stvSpendCoins;
    this.stvVipTag = stvVipTag;
    this.tvAbout = tvAbout;
    this.tvCenter = tvCenter;
    this.tvDemand = tvDemand;
    this.tvGold = tvGold;
    this.tvGoldNum = tvGoldNum;
    this.tvMessage = tvMessage;
    this.tvOrder = tvOrder;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvSignIn = tvSignIn;
    this.tvTop = tvTop;
    this.tvVersionName = tvVersionName;
    this.tvVipRenewal = tvVipRenewal;
    this.tvVipTag = tvVipTag;
    this.tvVipTime = tvVipTime;
    this.tvWatchHisMore = tvWatchHisMore;
    this.tvWatchHisTitle = tvWatchHisTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, which on the inflate path is the freshly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent is then used only to build the root's
    // layout params, and the inflater returns the inflated layout rather than the parent.
    // Attachment is done below with addView instead.
    View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that inflate created against this same parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out to the error below.
    int id;
    // id records the last required id looked up. Every break follows an assignment to id, which
    // meets Java's definite-assignment rule for its use after the block.
    missingId: {
      // Optional lookups pass the R.id value directly and leave id untouched, so only a required
      // id can reach the error message.
      BadgeView badge = ViewBindings.findChildViewById(rootView, R.id.badge);

      ConstraintLayout cslNotOpen = ViewBindings.findChildViewById(rootView, R.id.csl_not_open);

      // Required checks run in this order and stop at the first failure. For example, if both
      // stv_btn and tv_top are absent, only stv_btn is reported.
      id = R.id.div_header;
      DiversityImageView divHeader = ViewBindings.findChildViewById(rootView, id);
      if (divHeader == null) {
        break missingId;
      }

      DiversityImageView divProxyPeople = ViewBindings.findChildViewById(rootView, R.id.div_proxy_people);

      id = R.id.div_top;
      DiversityImageView divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, R.id.ll_open);

      RecyclerView rvWatchHis = ViewBindings.findChildViewById(rootView, R.id.rv_watch_his);

      id = R.id.sbv_view;
      StatusBarView sbvView = ViewBindings.findChildViewById(rootView, id);
      if (sbvView == null) {
        break missingId;
      }

      ShapeConstraintLayout sclGold = ViewBindings.findChildViewById(rootView, R.id.scl_gold);

      ShapeConstraintLayout sclVip = ViewBindings.findChildViewById(rootView, R.id.scl_vip);

      ConstraintLayout stlHistory = ViewBindings.findChildViewById(rootView, R.id.stl_history);

      id = R.id.stv_btn;
      ShapeTextView stvBtn = ViewBindings.findChildViewById(rootView, id);
      if (stvBtn == null) {
        break missingId;
      }

      ShapeTextView stvLogout = ViewBindings.findChildViewById(rootView, R.id.stv_logout);

      id = R.id.stv_name;
      SupportTextView stvName = ViewBindings.findChildViewById(rootView, id);
      if (stvName == null) {
        break missingId;
      }

      ShapeTextView stvSignIn = ViewBindings.findChildViewById(rootView, R.id.stv_sign_in);

      ShapeTextView stvSpendCoins = ViewBindings.findChildViewById(rootView, R.id.stv_spend_coins);

      SupportTextView stvVipTag = ViewBindings.findChildViewById(rootView, R.id.stv_vip_tag);

      TextView tvAbout = ViewBindings.findChildViewById(rootView, R.id.tv_about);

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      TextView tvDemand = ViewBindings.findChildViewById(rootView, R.id.tv_demand);

      TextView tvGold = ViewBindings.findChildViewById(rootView, R.id.tv_gold);

      ShapeTextView tvGoldNum = ViewBindings.findChildViewById(rootView, R.id.tv_gold_num);

      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);

      TextView tvOrder = ViewBindings.findChildViewById(rootView, R.id.tv_order);

      TextView tvService = ViewBindings.findChildViewById(rootView, R.id.tv_service);

      TextView tvSetting = ViewBindings.findChildViewById(rootView, R.id.tv_setting);

      TextView tvSignIn = ViewBindings.findChildViewById(rootView, R.id.tv_sign_in);

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      TextView tvVersionName = ViewBindings.findChildViewById(rootView, R.id.tv_versionName);

      TextView tvVipRenewal = ViewBindings.findChildViewById(rootView, R.id.tv_vip_renewal);

      TextView tvVipTag = ViewBindings.findChildViewById(rootView, R.id.tv_vip_tag);

      ShapeTextView tvVipTime = ViewBindings.findChildViewById(rootView, R.id.tv_vip_time);

      TextView tvWatchHisMore = ViewBindings.findChildViewById(rootView, R.id.tv_watch_his_more);

      TextView tvWatchHisTitle = ViewBindings.findChildViewById(rootView, R.id.tv_watch_his_title);

      // Reached only when all seven required lookups succeeded; any of the optional arguments may
      // still be null.
      return new MineFragmentMineBinding(rootView, badge, cslNotOpen, divHeader, divProxyPeople,
          divTop, llOpen, rvWatchHis, sbvView, sclGold, sclVip, stlHistory, stvBtn, stvLogout,
          stvName, stvSignIn, stvSpendCoins, stvVipTag, tvAbout, tvCenter, tvDemand, tvGold,
          tvGoldNum, tvMessage, tvOrder, tvService, tvSetting, tvSignIn, tvTop, tvVersionName,
          tvVipRenewal, tvVipTag, tvVipTime, tvWatchHisMore, tvWatchHisTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing div_top
    // gives a message ending in ":id/div_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
