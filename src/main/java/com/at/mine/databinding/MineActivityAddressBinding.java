/*
 * Binds the mine_activity_address layout, a LinearLayout root, to typed fields for its
 * ClearEditText and ShapeTextView. inflate builds the tree and delegates to bind, which performs
 * both lookups and builds no binding unless both succeed.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetAddress;

  @NonNull
  public final ShapeTextView stvModify;

  private MineActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetAddress, @NonNull ShapeTextView stvModify) {
    this.rootView = rootView;
    this.cetAddress = cetAddress;
    this.stvModify = stvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast but not copied.
    return rootView;
  }

  @NonNull
  public static MineActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_address, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cet_address is looked up first, so if it and stv_modify are both absent the exception
      // names cet_address.
      id = R.id.cet_address;
      ClearEditText cetAddress = ViewBindings.findChildViewById(rootView, id);
      if (cetAddress == null) {
        break missingId;
      }

      id = R.id.stv_modify;
      ShapeTextView stvModify = ViewBindings.findChildViewById(rootView, id);
      if (stvModify == null) {
        break missingId;
      }

      // All lookups passed; the cast to LinearLayout throws ClassCastException if the root has
      // another type.
      return new MineActivityAddressBinding((LinearLayout) rootView, cetAddress, stvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
