/*
 * Inflates the member_dialog_bottom_address layout and binds its RecyclerView and two TextViews to
 * public fields. The inflate overloads call bind, which looks up rv_list, tv_add_address and
 * tv_cancel in that fixed order. It builds an instance only when every one is found, so the public
 * fields are non-null for as long as the object exists.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class MemberDialogBottomAddressBinding implements ViewBinding {
  /**
   * Held as ShapeLinearLayout because bind casts the root to that class. A root of any other class
   * throws ClassCastException in bind.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Bound by reference only; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only caller, and it runs only after all three lookups return non-null.
   */
  private MemberDialogBottomAddressBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddAddress, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvAddAddress = tvAddAddress;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it. The
    // parent goes to inflate only for layout params.
    View root = inflater.inflate(R.layout.member_dialog_bottom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogBottomAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new MemberDialogBottomAddressBinding((ShapeLinearLayout) rootView, rvList,
          tvAddAddress, tvCancel);
    }
    // Example: if only tv_cancel is missing, both earlier lookups succeed, id ends as
    // R.id.tv_cancel, and the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
