/*
 * Binds the sign_in_view layout to typed final fields: a CardView root with a RecyclerView, a
 * ShapeTextView and two SupportTextViews. Callers either inflate the layout here or hand an
 * existing tree to bind. Both paths reach the private constructor only after every child lookup
 * has succeeded, and otherwise throw with the first missing id.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.SupportTextView;
import com.altemex.widget.shape.view.ShapeTextView;

public final class SignInViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView gvSign;

  @NonNull
  public final SupportTextView stvContinueCheck;

  @NonNull
  public final ShapeTextView stvSignIn;

  @NonNull
  public final SupportTextView stvTotalCheck;

  /**
   * Private, so every instance goes through bind and its non-null checks.
   */
  private SignInViewBinding(@NonNull CardView rootView, @NonNull RecyclerView gvSign,
      @NonNull SupportTextView stvContinueCheck, @NonNull ShapeTextView stvSignIn,
      @NonNull SupportTextView stvTotalCheck) {
    this.rootView = rootView;
    this.gvSign = gvSign;
    this.stvContinueCheck = stvContinueCheck;
    this.stvSignIn = stvSignIn;
    this.stvTotalCheck = stvTotalCheck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run in the same order as the constructor's arguments. A missing gv_sign is reported
    // before any of the three text views is checked.
    missingId: {
      id = R.id.gv_sign;
      RecyclerView gvSign = ViewBindings.findChildViewById(rootView, id);
      if (gvSign == null) {
        break missingId;
      }

      id = R.id.stv_continue_check;
      SupportTextView stvContinueCheck = ViewBindings.findChildViewById(rootView, id);
      if (stvContinueCheck == null) {
        break missingId;
      }

      id = R.id.stv_sign_in;
      ShapeTextView stvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (stvSignIn == null) {
        break missingId;
      }

      id = R.id.stv_total_check;
      SupportTextView stvTotalCheck = ViewBindings.findChildViewById(rootView, id);
      if (stvTotalCheck == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the inflated or supplied root is another
      // view type.
      return new SignInViewBinding((CardView) rootView, gvSign, stvContinueCheck, stvSignIn,
          stvTotalCheck);
    }
    // Only the id of the first failed lookup reaches the message; any later missing children go
    // unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
