/*
 * Wraps the member_activity_team layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. bind performs no id lookups; it only rejects a null view and casts it.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.member.R;

import java.util.Objects;

public final class MemberActivityTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MemberActivityTeamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.member_activity_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityTeamBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation, and a null rootView throws
    // here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException at this cast.
    return new MemberActivityTeamBinding((LinearLayout) rootView);
  }
}
