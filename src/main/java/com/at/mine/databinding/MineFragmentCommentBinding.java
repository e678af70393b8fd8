/*
 * Binds layout mine_fragment_comment, which exposes no child views, so the binding holds just its
 * LinearLayout root. inflate builds the root, optionally adds it to the parent, and hands it to
 * bind, which does no id lookups.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.mine.R;

public final class MineFragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MineFragmentCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentCommentBinding bind(@NonNull View rootView) {
    // A null root, which the annotation does not prevent at runtime, fails here with message
    // "rootView" instead of inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a LinearLayout, otherwise this cast throws a
    // ClassCastException.
    return new MineFragmentCommentBinding((LinearLayout) rootView);
  }
}
