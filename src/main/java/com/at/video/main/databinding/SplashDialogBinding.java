/*
 * Binds the four text views of the splash_dialog layout, two ShapeTextViews and two plain
 * TextViews, to typed fields under a ShapeConstraintLayout root. inflate builds the tree and calls
 * bind. bind returns the binding only when all four ids are found and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.at.video.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.video.main.R;
import com.altemex.widget.shape.layout.ShapeConstraintLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class SplashDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsSub;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private SplashDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvLeft, @NonNull ShapeTextView tvRight, @NonNull TextView tvTips,
      @NonNull TextView tvTipsSub) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.tvTipsSub = tvTipsSub;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params.
    // addView then attaches it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.splash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_left, tv_right, tv_tips and tv_tips_sub in that order. If, say, tv_tips is absent,
   * the break leaves id at R.id.tv_tips and the error names it; later ids are not checked.
   */
  @NonNull
  public static SplashDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_left;
      ShapeTextView tvLeft = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_sub;
      TextView tvTipsSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSub == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout or this cast throws ClassCastException. Unlike
      // the other two bindings, no field here shares the root object.
      return new SplashDialogBinding((ShapeConstraintLayout) rootView, tvLeft, tvRight, tvTips,
          tvTipsSub);
    }
    // getResourceName converts the failed id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
