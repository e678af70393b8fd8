/*
 * Wraps the mine_activity_demand_record layout, whose LinearLayout root has no child views bound
 * by ID. inflate builds the tree and bind only checks and casts the root, so getRoot() is the only
 * view this binding exposes.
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

public final class MineActivityDemandRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MineActivityDemandRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityDemandRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityDemandRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_demand_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityDemandRecordBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure handled here is a null root, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MineActivityDemandRecordBinding((LinearLayout) rootView);
  }
}
