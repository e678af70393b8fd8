/*
 * Binds the email registration layout to eleven required child views: three ClearEditText inputs,
 * four ShapeLinearLayout containers, one TimerTextView and three TextView tips. inflate produces
 * the root and passes it to bind. bind searches for each view by id in the order the fields are
 * declared and constructs the binding only after all of them are found. A missing view raises a
 * NullPointerException naming its id, and the layout root must be a ConstraintLayout.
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

public final class MineFragmentEmailRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its ConstraintLayout type matches the cast that bind applies to
   * the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetEmail;

  @NonNull
  public final ClearEditText cetVerify;

  @NonNull
  public final ClearEditText cetVisit;

  @NonNull
  public final ShapeLinearLayout sllEmail;

  @NonNull
  public final ShapeLinearLayout sllSend;

  @NonNull
  public final ShapeLinearLayout sllVerify;

  @NonNull
  public final ShapeLinearLayout sllVisit;

  @NonNull
  public final TimerTextView ttvVerify;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvVerifyTip;

  @NonNull
  public final TextView tvVisitTip;

  /**
   * Private, so an instance exists only after bind has found every view non-null. Several
   * parameters share a type, so the argument order in bind must match this list exactly.
   */
  private MineFragmentEmailRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetEmail, @NonNull ClearEditText cetVerify,
      @NonNull ClearEditText cetVisit, @NonNull ShapeLinearLayout sllEmail,
      @NonNull ShapeLinearLayout sllSend, @NonNull ShapeLinearLayout sllVerify,
      @NonNull ShapeLinearLayout sllVisit, @NonNull TimerTextView ttvVerify,
      @NonNull TextView tvEmailTip, @NonNull TextView tvVerifyTip, @NonNull TextView tvVisitTip) {
    this.rootView = rootView;
    this.cetEmail = cetEmail;
    this.cetVerify = cetVerify;
    this.cetVisit = cetVisit;
    this.sllEmail = sllEmail;
    this.sllSend = sllSend;
    this.sllVerify = sllVerify;
    this.sllVisit = sllVisit;
    this.ttvVerify = ttvVerify;
    this.tvEmailTip = tvEmailTip;
    this.tvVerifyTip = tvVerifyTip;
    this.tvVisitTip = tvVisitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the check below. The parent still lends its layout
    // parameters when it is non-null.
    View root = inflater.inflate(R.layout.mine_fragment_email_register, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so callers must pair true with
      // a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentEmailRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cet_email;
      ClearEditText cetEmail = ViewBindings.findChildViewById(rootView, id);
      if (cetEmail == null) {
        break missingId;
      }

      id = R.id.cet_verify;
      ClearEditText cetVerify = ViewBindings.findChildViewById(rootView, id);
      if (cetVerify == null) {
        break missingId;
      }

      // The cet_visit input and its sll_visit container and tv_visit_tip text are as required as
      // the email and code fields. Any of them missing makes bind throw.
      id = R.id.cet_visit;
      ClearEditText cetVisit = ViewBindings.findChildViewById(rootView, id);
      if (cetVisit == null) {
        // Example: with cet_email and cet_verify present but cet_visit absent, id is
        // R.id.cet_visit when this break runs. The exception then names cet_visit, and no id after
        // it is searched.
        break missingId;
      }

      id = R.id.sll_email;
      ShapeLinearLayout sllEmail = ViewBindings.findChildViewById(rootView, id);
      if (sllEmail == null) {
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

      id = R.id.tv_email_tip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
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

      // Reached only when all eleven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new MineFragmentEmailRegisterBinding((ConstraintLayout) rootView, cetEmail, cetVerify,
          cetVisit, sllEmail, sllSend, sllVerify, sllVisit, ttvVerify, tvEmailTip, tvVerifyTip,
          tvVisitTip);
    }
    // Turns the failed integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
