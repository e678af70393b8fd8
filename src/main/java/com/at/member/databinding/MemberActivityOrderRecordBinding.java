/*
 * Binds the member_activity_order_record layout, a LinearLayout root with four ShapeTextViews, to
 * final fields. inflate produces the view tree and passes it to bind. bind checks the four ids in
 * order and either returns the binding or throws naming the first absent one.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four fields share one type. bind checks them in the order stv_all, stv_buy_success,
   * stv_paid, stv_transaction_close, which decides the id reported when several are absent.
   */
  @NonNull
  public final ShapeTextView stvAll;

  @NonNull
  public final ShapeTextView stvBuySuccess;

  @NonNull
  public final ShapeTextView stvPaid;

  @NonNull
  public final ShapeTextView stvTransactionClose;

  /**
   * Parameters of the same type follow the field order, so swapping two arguments would compile
   * but bind the wrong views.
   */
  private MemberActivityOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvAll, @NonNull ShapeTextView stvBuySuccess,
      @NonNull ShapeTextView stvPaid, @NonNull ShapeTextView stvTransactionClose) {
    this.rootView = rootView;
    this.stvAll = stvAll;
    this.stvBuySuccess = stvBuySuccess;
    this.stvPaid = stvPaid;
    this.stvTransactionClose = stvTransactionClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are dropped until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.member_activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityOrderRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If, say, stv_paid is missing, stv_all and stv_buy_success have been found, id equals
    // R.id.stv_paid, and the exception below names it.
    missingId: {
      id = R.id.stv_all;
      ShapeTextView stvAll = ViewBindings.findChildViewById(rootView, id);
      if (stvAll == null) {
        break missingId;
      }

      id = R.id.stv_buy_success;
      ShapeTextView stvBuySuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvBuySuccess == null) {
        break missingId;
      }

      id = R.id.stv_paid;
      ShapeTextView stvPaid = ViewBindings.findChildViewById(rootView, id);
      if (stvPaid == null) {
        break missingId;
      }

      id = R.id.stv_transaction_close;
      ShapeTextView stvTransactionClose = ViewBindings.findChildViewById(rootView, id);
      if (stvTransactionClose == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new MemberActivityOrderRecordBinding((LinearLayout) rootView, stvAll, stvBuySuccess,
          stvPaid, stvTransactionClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
