/*
 * Binds the mine_dialog_about_view layout, whose root is a FrameLayout, exposing an ImageView and
 * three TextViews as final fields. inflate creates the tree and delegates to bind. bind resolves
 * iv_icon, tv_appName, tv_versionCode and tv_versionName in that order and returns the holder only
 * when all four exist; otherwise it throws with the first missing id's resource name.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;

public final class MineDialogAboutViewBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the activity holders, this root is a FrameLayout; bind casts
   * to that type and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  private MineDialogAboutViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvVersionCode,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_about_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added with the LayoutParams the inflater created
      // for it from parent; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAboutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start with iv_icon; if it is absent, the three TextView lookups are skipped.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_versionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new MineDialogAboutViewBinding((FrameLayout) rootView, ivIcon, tvAppName,
          tvVersionCode, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view raises NullPointerException; a layout lacking tv_versionName, for example,
    // throws after three successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
