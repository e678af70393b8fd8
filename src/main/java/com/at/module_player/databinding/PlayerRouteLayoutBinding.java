/*
 * Binds the player_route_layout layout, a ConstraintLayout with a value TextView and a divider
 * View, to typed fields. inflate hands the new tree to bind, which requires both children and
 * throws naming the first one that is missing.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;

public final class PlayerRouteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers use the view directly while the reference itself cannot be
   * replaced.
   */
  @NonNull
  public final TextView tvRouteValue;

  @NonNull
  public final View vLine;

  private PlayerRouteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRouteValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvRouteValue = tvRouteValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_route_layout, parent, false);
    // Attaching only after inflation keeps the inflate call the same in both cases. When
    // attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRouteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_route_value;
      TextView tvRouteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteValue == null) {
        break missingId;
      }

      // Checked only after tv_route_value is found, so if both are missing the message names
      // tv_route_value.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PlayerRouteLayoutBinding((ConstraintLayout) rootView, tvRouteValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
