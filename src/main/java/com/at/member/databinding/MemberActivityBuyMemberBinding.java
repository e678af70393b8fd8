/*
 * Holds typed references to the member_activity_buy_member layout, a LinearLayout root with a
 * RecyclerView and a ShapeTextView. inflate builds the tree and passes it to bind. bind can also
 * wrap an existing tree. bind checks both IDs before creating the instance.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityBuyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvPay;

  private MemberActivityBuyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView stvPay) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.stvPay = stvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false returns this layout's root. Attaching is a separate step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.member_activity_buy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityBuyMemberBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is checked before stv_pay. If both are absent, only rv_list is reported, because the
    // block exits on the first failure.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new MemberActivityBuyMemberBinding((LinearLayout) rootView, rvList, stvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
