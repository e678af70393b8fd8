/*
 * Wraps the SMS-register layout so callers reach its three ClearEditText inputs, four
 * ShapeLinearLayout containers, one TimerTextView and three TextViews through typed final fields
 * instead of repeated id lookups. Control enters through inflate, which builds the view tree and
 * hands it to bind, or straight through bind for a tree inflated elsewhere. bind resolves every
 * required child and then either constructs the holder or throws. Once built, the holder never
 * changes, and getRoot returns the same ConstraintLayout that bind received.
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
import com.altemex.widget.ClearEditText;
import com.altemex.widget.TimerTextView;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

/**
 * Implementing ViewBinding lets generic screen code get the root through getRoot without knowing
 * which layout this is.
 */
public final class MineFragmentSmsRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final ClearEditText cetVerify;

  @NonNull
  public final ClearEditText cetVisit;

  @NonNull
  public final ShapeLinearLayout sllPhone;

  @NonNull
  public final ShapeLinearLayout sllSend;

  @NonNull
  public final ShapeLinearLayout sllVerify;

  @NonNull
  public final ShapeLinearLayout sllVisit;

  @NonNull
  public final TimerTextView ttvVerify;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvVerifyTip;

  @NonNull
  public final TextView tvVisitTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists in the tree; each field is assigned once here.
   */
  private MineFragmentSmsRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetPhone, @NonNull ClearEditText cetVerify,
      @NonNull ClearEditText cetVisit, @NonNull ShapeLinearLayout sllPhone,
      @NonNull ShapeLinearLayout sllSend, @NonNull ShapeLinearLayout sllVerify,
      @NonNull ShapeLinearLayout sllVisit, @NonNull TimerTextView ttvVerify,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvVerifyTip, @NonNull TextView tvVisitTip) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.cetVerify = cetVerify;
    this.cetVisit = cetVisit;
    this.sllPhone = sllPhone;
    this.sllSend = sllSend;
    this.sllVerify = sllVerify;
    this.sllVisit = sllVisit;
    this.ttvVerify = ttvVerify;
    this.tvPhoneTip = tvPhoneTip;
    this.tvVerifyTip = tvVerifyTip;
    this.tvVisitTip = tvVisitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentSmsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentSmsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root instead of parent, while
    // parent still shapes the layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mine_fragment_sms_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentSmsRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; for example, if cet_phone and cet_verify resolve but cet_visit does not, the break
      // leaves id at R.id.cet_visit.
      id = R.id.cet_phone;
      ClearEditText cetPhone = ViewBindings.findChildViewById(rootView, id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.cet_verify;
      ClearEditText cetVerify = ViewBindings.findChildViewById(rootView, id);
      if (cetVerify == null) {
        break missingId;
      }

      id = R.id.cet_visit;
      ClearEditText cetVisit = ViewBindings.findChildViewById(rootView, id);
      if (cetVisit == null) {
        break missingId;
      }

      id = R.id.sll_phone;
      ShapeLinearLayout sllPhone = ViewBindings.findChildViewById(rootView, id);
      if (sllPhone == null) {
        break missingId;
      }

      id = R.id.sll_send;
      ShapeLinearLayout sllSend = ViewBindings.findChildViewById(rootView, id);
      if (sllSend == null) {
        break missingId;
      }

      id = R.id.sll_verify;
      ShapeLinearLayout sllVerify = ViewBindings.findChildViewById(rootView, id);
      if (sllVerify == null) {
        break missingId;
      }

      id = R.id.sll_visit;
      ShapeLinearLayout sllVisit = ViewBindings.findChildViewById(rootView, id);
      if (sllVisit == null) {
        break missingId;
      }

      id = R.id.ttv_verify;
      TimerTextView ttvVerify = ViewBindings.findChildViewById(rootView, id);
      if (ttvVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_visit_tip;
      TextView tvVisitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new MineFragmentSmsRegisterBinding((ConstraintLayout) rootView, cetPhone, cetVerify,
          cetVisit, sllPhone, sllSend, sllVerify, sllVisit, ttvVerify, tvPhoneTip, tvVerifyTip,
          tvVisitTip);
    }
    // getResourceName turns the int id into its package:type/entry name, so in the example above
    // the message ends in id/cet_visit, matching what the layout declares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
