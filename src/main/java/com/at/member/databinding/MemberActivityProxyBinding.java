/*
 * Binds the views of the member_activity_proxy layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds each of the twenty-nine required child views by id, stopping at the first one
 * that is absent and throwing with that id's resource name. Only bind calls the private
 * constructor, so every instance holds a non-null reference in each field, and getRoot exposes the
 * LinearLayout at the top of the layout.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.shape.layout.ShapeConstraintLayout;
import com.altemex.widget.shape.layout.ShapeFrameLayout;
import com.altemex.widget.shape.layout.ShapeLinearLayout;
import com.altemex.widget.shape.view.ShapeTextView;

/**
 * Immutable after construction: every field is assigned once in the constructor, so the references
 * stay the same for as long as the binding is kept.
 */
public final class MemberActivityProxyBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read these public fields directly. None can be null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final DiversityImageView divHead;

  @NonNull
  public final DiversityImageView divInvocationPic;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llRecharged;

  @NonNull
  public final LinearLayout llTeamMember;

  @NonNull
  public final LinearLayout llTotalCommission;

  @NonNull
  public final LinearLayout llTotalPerformance;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final ShapeFrameLayout sflWithdraw;

  @NonNull
  public final ShapeLinearLayout sllFunction;

  @NonNull
  public final ShapeConstraintLayout sllTotal;

  @NonNull
  public final ShapeTextView stvCopyContent;

  @NonNull
  public final ShapeTextView stvCopyLink;

  @NonNull
  public final ShapeTextView stvLevel;

  @NonNull
  public final ShapeTextView stvWithdrawMoney;

  @NonNull
  public final TextView tvCommissionRecord;

  @NonNull
  public final TextView tvFroze;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamMember;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalPerformance;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAble;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Arguments are matched by position and many share a type, so a swapped argument in bind
   * would still compile but put the wrong view in a field.
   */
  private MemberActivityProxyBinding(@NonNull LinearLayout rootView,
      @NonNull DiversityImageView divHead, @NonNull DiversityImageView divInvocationPic,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llRecharged,
      @NonNull LinearLayout llTeamMember, @NonNull LinearLayout llTotalCommission,
      @NonNull LinearLayout llTotalPerformance, @NonNull LinearLayout llWithdraw,
      @NonNull ShapeFrameLayout sflWithdraw, @NonNull ShapeLinearLayout sllFunction,
      @NonNull ShapeConstraintLayout sllTotal, @NonNull ShapeTextView stvCopyContent,
      @NonNull ShapeTextView stvCopyLink, @NonNull ShapeTextView stvLevel,
      @NonNull ShapeTextView stvWithdrawMoney, @NonNull TextView tvCommissionRecord,
      @NonNull TextView tvFroze, @NonNull TextView tvInvitationCode, @NonNull TextView tvLevelNum,
      @NonNull TextView tvRecharge, @NonNull TextView tvRule, @NonNull TextView tvTeam,
      @NonNull TextView tvTeamMember, @NonNull TextView tvTotalCommission,
      @NonNull TextView tvTotalPerformance, @NonNull TextView tvUsername,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawAble,
      @NonNull TextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.divHead = divHead;
    this.divInvocationPic = divInvocationPic;
    this.llCopy = llCopy;
    this.llRecharged = llRecharged;
    this.llTeamMember = llTeamMember;
    this.llTotalCommission = llTotalCommission;
    this.llTotalPerformance = llTotalPerformance;
    this.llWithdraw = llWithdraw;
    this.sflWithdraw = sflWithdraw;
    this.sllFunction = sllFunction;
    this.sllTotal = sllTotal;
    this.stvCopyContent = stvCopyContent;
    this.stvCopyLink = stvCopyLink;
    this.stvLevel = stvLevel;
    this.stvWithdrawMoney = stvWithdrawMoney;
    this.tvCommissionRecord = tvCommissionRecord;
    this.tvFroze = tvFroze;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLevelNum = tvLevelNum;
    this.tvRecharge = tvRecharge;
    this.tvRule = tvRule;
    this.tvTeam = tvTeam;
    this.tvTeamMember = tvTeamMember;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalPerformance = tvTotalPerformance;
    this.tvUsername = tvUsername;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAble = tvWithdrawAble;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static MemberActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null or the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static MemberActivityProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to the
    // parent's type. It still returns the inflated root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.member_activity_proxy, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the new layout instead of at the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view that is already inflated, whether from an inflate call here or created elsewhere.
   * rootView must be the top LinearLayout of member_activity_proxy.
   */
  @NonNull
  public static MemberActivityProxyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps straight out of this labelled block to the error code below, skipping
    // construction. A full pass returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.div_head;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but of another class therefore throws ClassCastException here instead of yielding null.
      DiversityImageView divHead = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first gap. If tv_rule and tv_team were
      // both absent, id would hold R.id.tv_rule at the break, and only tv_rule would be reported.
      if (divHead == null) {
        break missingId;
      }

      id = R.id.div_invocation_pic;
      DiversityImageView divInvocationPic = ViewBindings.findChildViewById(rootView, id);
      if (divInvocationPic == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_recharged;
      LinearLayout llRecharged = ViewBindings.findChildViewById(rootView, id);
      if (llRecharged == null) {
        break missingId;
      }

      id = R.id.ll_team_member;
      LinearLayout llTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (llTeamMember == null) {
        break missingId;
      }

      id = R.id.ll_total_commission;
      LinearLayout llTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCommission == null) {
        break missingId;
      }

      id = R.id.ll_total_performance;
      LinearLayout llTotalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPerformance == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.sfl_withdraw;
      ShapeFrameLayout sflWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (sflWithdraw == null) {
        break missingId;
      }

      id = R.id.sll_function;
      ShapeLinearLayout sllFunction = ViewBindings.findChildViewById(rootView, id);
      if (sllFunction == null) {
        break missingId;
      }

      id = R.id.sll_total;
      ShapeConstraintLayout sllTotal = ViewBindings.findChildViewById(rootView, id);
      if (sllTotal == null) {
        break missingId;
      }

      id = R.id.stv_copy_content;
      ShapeTextView stvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (stvCopyContent == null) {
        break missingId;
      }

      id = R.id.stv_copy_link;
      ShapeTextView stvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (stvCopyLink == null) {
        break missingId;
      }

      id = R.id.stv_level;
      ShapeTextView stvLevel = ViewBindings.findChildViewById(rootView, id);
      if (stvLevel == null) {
        break missingId;
      }

      id = R.id.stv_withdraw_money;
      ShapeTextView stvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_commission_record;
      TextView tvCommissionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRecord == null) {
        break missingId;
      }

      id = R.id.tv_froze;
      TextView tvFroze = ViewBindings.findChildViewById(rootView, id);
      if (tvFroze == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      TextView tvLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_member;
      TextView tvTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMember == null) {
        break missingId;
      }

      id = R.id.tv_total_commission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tv_total_performance;
      TextView tvTotalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformance == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_able;
      TextView tvWithdrawAble = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAble == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local above holds a non-null view of its
      // declared type.
      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MemberActivityProxyBinding((LinearLayout) rootView, divHead, divInvocationPic,
          llCopy, llRecharged, llTeamMember, llTotalCommission, llTotalPerformance, llWithdraw,
          sflWithdraw, sllFunction, sllTotal, stvCopyContent, stvCopyLink, stvLevel,
          stvWithdrawMoney, tvCommissionRecord, tvFroze, tvInvitationCode, tvLevelNum, tvRecharge,
          tvRule, tvTeam, tvTeamMember, tvTotalCommission, tvTotalPerformance, tvUsername,
          tvWithdraw, tvWithdrawAble, tvWithdrawMoney);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:type/entry name, for example one ending in id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that no longer matches these fields fail
    // as soon as it is bound, rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
