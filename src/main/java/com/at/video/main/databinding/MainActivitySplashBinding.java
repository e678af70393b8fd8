/*
 * Binds the views of the main_activity_splash layout to typed fields, including a countdown text
 * view, a progress bar and a shape text view from other packages. inflate creates the tree and
 * hands its root to bind. bind looks up each required child by id and returns the binding, or
 * throws a NullPointerException naming the first id it could not find. The root FrameLayout is
 * both the result of getRoot and the flAd field.
 */
package com.at.video.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.video.main.R;
import com.at.module_player.custom.CountdownTextView;
import com.altemex.widget.ProgressBar;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MainActivitySplashBinding implements ViewBinding {
  /**
   * Same object as flAd, since bind uses the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cslDownloadLayout;

  @NonNull
  public final CountdownTextView ctvTimer;

  /**
   * Set from the root view itself rather than by an id lookup, so it can never be the cause of a
   * missing-id error.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ShapeTextView stvInstall;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called only from bind once all eight lookups have succeeded, so every field holds a view.
   */
  private MainActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cslDownloadLayout, @NonNull CountdownTextView ctvTimer,
      @NonNull FrameLayout flAd, @NonNull ImageView ivAd, @NonNull ImageView ivSplash,
      @NonNull ProgressBar progressCircular, @NonNull ShapeTextView stvInstall,
      @NonNull TextView tvCenter, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cslDownloadLayout = cslDownloadLayout;
    this.ctvTimer = ctvTimer;
    this.flAd = flAd;
    this.ivAd = ivAd;
    this.ivSplash = ivSplash;
    this.progressCircular = progressCircular;
    this.stvInstall = stvInstall;
    this.tvCenter = tvCenter;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.main_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the child ids in field order, skipping flAd. On the first null, id still holds the
   * failed id, for example R.id.iv_splash when the splash image is absent, and the code after the
   * block reports it.
   */
  @NonNull
  public static MainActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.csl_download_layout;
      // The cast trusts the inflated type. A view with this id but of another class throws
      // ClassCastException, not the missing-id error.
      ConstraintLayout cslDownloadLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cslDownloadLayout == null) {
        break missingId;
      }

      id = R.id.ctv_timer;
      CountdownTextView ctvTimer = (CountdownTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTimer == null) {
        break missingId;
      }

      // The root must be a FrameLayout. findChildViewById looks only below the root, so the root
      // is taken directly.
      FrameLayout flAd = (FrameLayout) rootView;

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.stv_install;
      ShapeTextView stvInstall = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvInstall == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new MainActivitySplashBinding((FrameLayout) rootView, cslDownloadLayout, ctvTimer,
          flAd, ivAd, ivSplash, progressCircular, stvInstall, tvCenter, tvVersion);
    }
    // Only reached by a break, with id holding the lookup that returned null. The message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
