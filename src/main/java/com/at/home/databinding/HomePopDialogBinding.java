/*
 * Binds home_pop_dialog: a LinearLayout root containing an iv_close ImageView and an iv_img
 * DiversityImageView. inflate builds the tree and calls bind, which finds iv_close then iv_img and
 * builds the binding only when both exist.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;
import com.altemex.widget.DiversityImageView;

public final class HomePopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DiversityImageView ivImg;

  /**
   * Private; bind calls it after both lookups succeed, so neither child field is null.
   */
  private HomePopDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull DiversityImageView ivImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but the view is attached only by the addView below, which
    // throws on a null parent.
    View root = inflater.inflate(R.layout.home_pop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // Checked only after iv_close is found, so if both are absent the error names iv_close; a
      // non-DiversityImageView with this id throws ClassCastException.
      DiversityImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new HomePopDialogBinding((LinearLayout) rootView, ivClose, ivImg);
    }
    // id holds the lookup that failed; getResourceName turns it into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
