/*
 * Binds the views of a layout that is found by name at run time. inflate looks up the layout, and
 * bind finds the content container and the progress bar by their id names, failing on the first
 * one that is missing. The root must be a LinearLayout, because bind casts it to one.
 */
package com.altemex.webview.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout webview_activity_web_view. No committed R names this layout or its ids, so
 * they are looked up by name.
 */
public final class WebviewActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbProgress;

  private WebviewActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters, but the root is added to it
    // separately and only when asked.
    View root = inflater.inflate(id(inflater.getContext().getResources(), inflater.getContext().getPackageName(),
        "layout", "webview_activity_web_view"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityWebViewBinding bind(@NonNull View rootView) {
    // Ids are resolved against the package of the root view's context.
    Resources res = rootView.getResources();
    String pkg = rootView.getContext().getPackageName();
    int id;
    // The labelled block lets each missing view break out with id still holding the id that was
    // not found, which the message below names.
    missingId: {
      id = id(res, pkg, "id", "ll_content");
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = id(res, pkg, "id", "pb_progress");
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      return new WebviewActivityWebViewBinding((LinearLayout) rootView, llContent, pbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * getIdentifier returns 0 when no resource of that name and type exists.
   */
  private static int id(Resources res, String pkg, String type, String name) {
    return res.getIdentifier(name, type, pkg);
  }
}
