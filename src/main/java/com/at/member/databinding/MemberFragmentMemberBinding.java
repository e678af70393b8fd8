/*
 * Wraps the member_fragment_member layout, which has no child views with ids to look up, so the
 * holder carries only its ConstraintLayout root.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.at.member.R;

public final class MemberFragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MemberFragmentMemberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentMemberBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null view fails here with an exception naming rootView
    // rather than later in the cast; a non-null view that is not a ConstraintLayout throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MemberFragmentMemberBinding((ConstraintLayout) rootView);
  }
}
