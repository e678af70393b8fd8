/*
 * Binds home_banner_bottom_view: a ShapeLinearLayout root holding an riv_indicator
 * RectIndicatorView and a tv_text TextView. inflate creates the tree and calls bind, which finds
 * both children before building the binding, so every field of a returned instance is non-null.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;
import com.altemex.widget.RectIndicatorView;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class HomeBannerBottomViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RectIndicatorView rivIndicator;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private HomeBannerBottomViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RectIndicatorView rivIndicator, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rivIndicator = rivIndicator;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_banner_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBottomViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.riv_indicator;
      // Looked up first, so when both children are absent the error names riv_indicator; a view
      // with this id of another type throws ClassCastException on assignment.
      RectIndicatorView rivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new HomeBannerBottomViewBinding((ShapeLinearLayout) rootView, rivIndicator, tvText);
    }
    // id holds whichever lookup broke out; for example, a missing tv_text yields its full resource
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
