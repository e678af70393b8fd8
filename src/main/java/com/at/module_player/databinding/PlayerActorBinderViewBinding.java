/*
 * Wraps a layout whose only view is a TextView and exposes that same TextView both as the root and
 * as tvActor. Because of this, bind casts the given view and needs no id lookup.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.module_player.R;

public final class PlayerActorBinderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvActor;

  private PlayerActorBinderViewBinding(@NonNull TextView rootView, @NonNull TextView tvActor) {
    this.rootView = rootView;
    this.tvActor = tvActor;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActorBinderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActorBinderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_actor_binder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActorBinderViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with a NullPointerException that names rootView,
    // rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvActor = (TextView) rootView;
    final TextView viewSource = tvActor;
    // Both constructor arguments are the same object, so getRoot() and tvActor return one and the
    // same view.
    return new PlayerActorBinderViewBinding(tvActor, viewSource);
  }
}
