/*
 * Wraps a layout made of a single ConstraintLayout whose children are not referenced, so the
 * binding offers only getRoot. bind therefore performs no id lookups and only casts the given
 * view.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.at.module_player.R;

public final class PlayerCommonFreeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlayerCommonFreeViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCommonFreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCommonFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.player_common_free_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCommonFreeViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not a ConstraintLayout.
    return new PlayerCommonFreeViewBinding((ConstraintLayout) rootView);
  }
}
