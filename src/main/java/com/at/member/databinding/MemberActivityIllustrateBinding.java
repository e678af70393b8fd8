/*
 * Binds the views of the member_activity_illustrate layout, whose root is a LinearLayout, to typed
 * fields: a Banner, label and value TextViews (some with a description TextView), and plain
 * divider Views. Both inflate overloads create the view tree without letting the inflater attach
 * it, optionally add it to a parent, and pass it to bind. bind finds each required child by id in
 * a fixed order. It then either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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
import com.youth.banner.Banner;

/**
 * Holds one final reference per required view. The constructor is private and runs only after all
 * lookups in bind succeed, so every field is non-null once an instance exists.
 */
public final class MemberActivityIllustrateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerIllustrate;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionDescription;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositDescription;

  @NonNull
  public final TextView tvDepositValue;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondDescription;

  @NonNull
  public final TextView tvDiamondValue;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyValue;

  @NonNull
  public final TextView tvMinimum;

  /**
   * Despite its tv prefix, bind looks this up and stores it as a plain View, so TextView methods
   * need a cast.
   */
  @NonNull
  public final View tvMinimumLine;

  @NonNull
  public final TextView tvMinimumValue;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final View tvPremiumLine;

  @NonNull
  public final TextView tvPremiumValue;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamDescription;

  @NonNull
  public final TextView tvTeamValue;

  /**
   * The three v-prefixed lines are typed as View; bind only checks that they exist.
   */
  @NonNull
  public final View vCommissionLine;

  @NonNull
  public final View vDepositLine;

  @NonNull
  public final View vDiamondLine;

  /**
   * Argument order must match the order bind passes the looked-up views, since several parameters
   * share the TextView or View type and a swap would still compile.
   */
  private MemberActivityIllustrateBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerIllustrate, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionDescription, @NonNull TextView tvCommissionValue,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositDescription,
      @NonNull TextView tvDepositValue, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondDescription, @NonNull TextView tvDiamondValue,
      @NonNull TextView tvFrequency, @NonNull TextView tvFrequencyValue,
      @NonNull TextView tvMinimum, @NonNull View tvMinimumLine, @NonNull TextView tvMinimumValue,
      @NonNull TextView tvPremium, @NonNull View tvPremiumLine, @NonNull TextView tvPremiumValue,
      @NonNull TextView tvTeam, @NonNull TextView tvTeamDescription,
      @NonNull TextView tvTeamValue, @NonNull View vCommissionLine, @NonNull View vDepositLine,
      @NonNull View vDiamondLine) {
    this.rootView = rootView;
    this.bannerIllustrate = bannerIllustrate;
    this.tvCommission = tvCommission;
    this.tvCommissionDescription = tvCommissionDescription;
    this.tvCommissionValue = tvCommissionValue;
    this.tvDeposit = tvDeposit;
    this.tvDepositDescription = tvDepositDescription;
    this.tvDepositValue = tvDepositValue;
    this.tvDiamond = tvDiamond;
    this.tvDiamondDescription = tvDiamondDescription;
    this.tvDiamondValue = tvDiamondValue;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyValue = tvFrequencyValue;
    this.tvMinimum = tvMinimum;
    this.tvMinimumLine = tvMinimumLine;
    this.tvMinimumValue = tvMinimumValue;
    this.tvPremium = tvPremium;
    this.tvPremiumLine = tvPremiumLine;
    this.tvPremiumValue = tvPremiumValue;
    this.tvTeam = tvTeam;
    this.tvTeamDescription = tvTeamDescription;
    this.tvTeamValue = tvTeamValue;
    this.vCommissionLine = vCommissionLine;
    this.vDepositLine = vDepositLine;
    this.vDiamondLine = vDiamondLine;
  }

  /**
   * Returns the same LinearLayout instance that bind received; every view in the public fields is
   * a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
   * against any parent, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static MemberActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than
    // parent. parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.member_activity_illustrate, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's root, which bind needs. A
      // true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityIllustrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the id that failed. For
    // example, if tv_deposit is absent, the four earlier lookups have succeeded and id equals
    // R.id.tv_deposit.
    missingId: {
      id = R.id.banner_illustrate;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing has the id. A view of another class under this id fails with
      // ClassCastException on assignment.
      Banner bannerIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (bannerIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_description;
      TextView tvCommissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_commission_value;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_description;
      TextView tvDepositDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositDescription == null) {
        break missingId;
      }

      id = R.id.tv_deposit_value;
      TextView tvDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositValue == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_description;
      TextView tvDiamondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDescription == null) {
        break missingId;
      }

      id = R.id.tv_diamond_value;
      TextView tvDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondValue == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency_value;
      TextView tvFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyValue == null) {
        break missingId;
      }

      id = R.id.tv_minimum;
      TextView tvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimum == null) {
        break missingId;
      }

      id = R.id.tv_minimum_line;
      View tvMinimumLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumLine == null) {
        break missingId;
      }

      id = R.id.tv_minimum_value;
      TextView tvMinimumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumValue == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_premium_line;
      View tvPremiumLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLine == null) {
        break missingId;
      }

      id = R.id.tv_premium_value;
      TextView tvPremiumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumValue == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_description;
      TextView tvTeamDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDescription == null) {
        break missingId;
      }

      id = R.id.tv_team_value;
      TextView tvTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamValue == null) {
        break missingId;
      }

      id = R.id.v_commission_line;
      View vCommissionLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommissionLine == null) {
        break missingId;
      }

      id = R.id.v_deposit_line;
      View vDepositLine = ViewBindings.findChildViewById(rootView, id);
      if (vDepositLine == null) {
        break missingId;
      }

      id = R.id.v_diamond_line;
      View vDiamondLine = ViewBindings.findChildViewById(rootView, id);
      if (vDiamondLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. A layout root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new MemberActivityIllustrateBinding((LinearLayout) rootView, bannerIllustrate,
          tvCommission, tvCommissionDescription, tvCommissionValue, tvDeposit,
          tvDepositDescription, tvDepositValue, tvDiamond, tvDiamondDescription, tvDiamondValue,
          tvFrequency, tvFrequencyValue, tvMinimum, tvMinimumLine, tvMinimumValue, tvPremium,
          tvPremiumLine, tvPremiumValue, tvTeam, tvTeamDescription, tvTeamValue, vCommissionLine,
          vDepositLine, vDiamondLine);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a missing view from becoming a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
