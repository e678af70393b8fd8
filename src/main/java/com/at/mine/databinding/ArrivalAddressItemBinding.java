/*
 * Binds the arrival_address_item layout, a ConstraintLayout root, to typed fields for two
 * ImageViews, a ShapeTextView and a TextView. Inflation and binding are separate steps: inflate
 * builds the view tree and hands it to bind, while bind alone can wrap a view that was inflated
 * elsewhere.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class ArrivalAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeTextView stvTitle;

  @NonNull
  public final TextView tvAddressContent;

  private ArrivalAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDelete, @NonNull ShapeTextView stvTitle,
      @NonNull TextView tvAddressContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.stvTitle = stvTitle;
    this.tvAddressContent = tvAddressContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivalAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrival_address_item, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps the inflated root as
    // the value passed to bind; an attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivalAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order iv_check, iv_delete, stv_title, tv_address_content; only the
    // first missing one is reported, so a layout lacking iv_delete and tv_address_content fails
    // naming iv_delete.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.stv_title;
      ShapeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      return new ArrivalAddressItemBinding((ConstraintLayout) rootView, ivCheck, ivDelete, stvTitle,
          tvAddressContent);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
