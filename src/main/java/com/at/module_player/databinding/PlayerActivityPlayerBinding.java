/*
 * Turns the player activity layout into an object holding typed references to its root
 * LinearLayout and three child views: a content LinearLayout, a MultiStateView and a PlayerView.
 * The inflate overloads build the view tree and pass it to bind, which finds each child by id. The
 * constructor is private, so bind is the only way to create an instance. Callers use getRoot for
 * the top-level view and the public fields for the children.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;
import com.at.module_player.custom.PlayerView;
import com.kennyc.view.MultiStateView;

public final class PlayerActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MultiStateView msvView;

  @NonNull
  public final PlayerView pvPlayer;

  private PlayerActivityPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull MultiStateView msvView,
      @NonNull PlayerView pvPlayer) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.msvView = msvView;
    this.pvPlayer = pvPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // left to the addView step below, so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.player_activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // Lookups run in the order ll_content, msv_view, pv_player. The first one that returns null
    // breaks out with id still holding that view's id, so later ids are never checked.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.msv_view;
      MultiStateView msvView = ViewBindings.findChildViewById(rootView, id);
      if (msvView == null) {
        break missingId;
      }

      id = R.id.pv_player;
      PlayerView pvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvPlayer == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with a ClassCastException.
      return new PlayerActivityPlayerBinding((LinearLayout) rootView, llContent, msvView,
          pvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
