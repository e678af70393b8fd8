/*
 * Binds the player_item_star layout, a FrameLayout holding a DiversityImageView and a name
 * TextView, into typed fields. inflate and bind share one path: inflate creates the tree, then
 * bind finds div_img before tv_name and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;
import com.altemex.widget.DiversityImageView;

public final class PlayerItemStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DiversityImageView divImg;

  @NonNull
  public final TextView tvName;

  private PlayerItemStarBinding(@NonNull FrameLayout rootView,
      @NonNull DiversityImageView divImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divImg = divImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root without
    // attaching it. Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_item_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div_img;
      DiversityImageView divImg = ViewBindings.findChildViewById(rootView, id);
      if (divImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PlayerItemStarBinding((FrameLayout) rootView, divImg, tvName);
    }
    // Converts the numeric id into its package:type/name resource string, so the failure message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
