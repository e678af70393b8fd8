/*
 * Holds the inflated email login layout together with direct references to its eight required
 * child views, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind searches for each view by id in a fixed order and builds
 * the binding only when every lookup succeeds. The first missing view stops binding with a
 * NullPointerException that names its id.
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

public final class MineFragmentEmailLoginBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetEmail;

  @NonNull
  public final ClearEditText cetVerify;

  @NonNull
  public final ShapeLinearLayout sllEmail;

  @NonNull
  public final ShapeLinearLayout sllSend;

  @NonNull
  public final ShapeLinearLayout sllVerify;

  /**
   * Bound like every other field here: a layout without ttv_verify cannot produce a binding at
   * all.
   */
  @NonNull
  public final TimerTextView ttvVerify;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvVerifyTip;

  private MineFragmentEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetEmail, @NonNull ClearEditText cetVerify,
      @NonNull ShapeLinearLayout sllEmail, @NonNull ShapeLinearLayout sllSend,
      @NonNull ShapeLinearLayout sllVerify, @NonNull TimerTextView ttvVerify,
      @NonNull TextView tvEmailTip, @NonNull TextView tvVerifyTip) {
    this.rootView = rootView;
    this.cetEmail = cetEmail;
    this.cetVerify = cetVerify;
    this.sllEmail = sllEmail;
    this.sllSend = sllSend;
    this.sllVerify = sllVerify;
    this.ttvVerify = ttvVerify;
    this.tvEmailTip = tvEmailTip;
    this.tvVerifyTip = tvVerifyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout parameters, and
    // attaching is done by hand below, so bind receives the same detached-or-attached root either
    // way.
    View root = inflater.inflate(R.layout.mine_fragment_email_login, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentEmailLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cet_email;
      ClearEditText cetEmail = ViewBindings.findChildViewById(rootView, id);
      if (cetEmail == null) {
        // Example: if the layout lacks cet_verify, cetEmail is found, id becomes R.id.cet_verify,
        // this check breaks out, and the exception names cet_verify. Later ids are never searched,
        // so only the first gap in this order is reported.
        break missingId;
      }

      id = R.id.cet_verify;
      ClearEditText cetVerify = ViewBindings.findChildViewById(rootView, id);
      if (cetVerify == null) {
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

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the layout root is some other view type.
      return new MineFragmentEmailLoginBinding((ConstraintLayout) rootView, cetEmail, cetVerify,
          sllEmail, sllSend, sllVerify, ttvVerify, tvEmailTip, tvVerifyTip);
    }
    // getResourceName gives the package:type/entry form, so the message carries the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
