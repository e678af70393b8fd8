/*
 * Binds the player_route_level_layout layout, a ConstraintLayout holding two RecyclerViews,
 * recycle_level and recycle_route, to typed fields. Callers get a binding either from inflate,
 * which builds the tree and calls bind, or from bind on an existing tree. Either way both lists
 * must be present, or a NullPointerException names the first absent id.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;

public final class PlayerRouteLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager on either list; that is left to whoever holds
   * the binding.
   */
  @NonNull
  public final RecyclerView recycleLevel;

  @NonNull
  public final RecyclerView recycleRoute;

  private PlayerRouteLevelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleLevel, @NonNull RecyclerView recycleRoute) {
    this.rootView = rootView;
    this.recycleLevel = recycleLevel;
    this.recycleRoute = recycleRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRouteLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRouteLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_route_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRouteLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_level;
      RecyclerView recycleLevel = ViewBindings.findChildViewById(rootView, id);
      if (recycleLevel == null) {
        break missingId;
      }

      // recycle_level is looked up first, so when both ids are missing the exception mentions
      // recycle_level only.
      id = R.id.recycle_route;
      RecyclerView recycleRoute = ViewBindings.findChildViewById(rootView, id);
      if (recycleRoute == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different top element in the layout throws
      // ClassCastException here.
      return new PlayerRouteLevelLayoutBinding((ConstraintLayout) rootView, recycleLevel,
          recycleRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
