/*
 * Binds the level item layout: a ShapeFrameLayout root that is also exposed as sflLevelBackground,
 * plus one TextView found by the id tv_level. Since there is only one lookup, bind throws right
 * away when it fails instead of using a labelled block. The inflate overloads create the tree and
 * hand it to bind.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;
import com.altemex.widget.shape.layout.ShapeFrameLayout;

public final class PlayerCustomItemLevelBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout sflLevelBackground;

  @NonNull
  public final TextView tvLevel;

  private PlayerCustomItemLevelBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeFrameLayout sflLevelBackground, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.sflLevelBackground = sflLevelBackground;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is left to the optional addView.
    View root = inflater.inflate(R.layout.player_custom_item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomItemLevelBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with a ClassCastException
    // before tv_level is checked.
    ShapeFrameLayout sflLevelBackground = (ShapeFrameLayout) rootView;

    int id = R.id.tv_level;
    TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_level produces a NullPointerException whose message carries the resource name
    // of that id.
    if (tvLevel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PlayerCustomItemLevelBinding((ShapeFrameLayout) rootView, sflLevelBackground,
        tvLevel);
  }
}
