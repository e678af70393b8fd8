/*
 * Binds the views of the common_banner_bottom_view layout into a holder of final fields. inflate
 * builds the view tree and passes it to bind. bind looks up the indicator and the text view by ID
 * and stores them with the root, so callers reach children through the public fields and the root
 * through getRoot. If a child is missing, bind throws instead of returning a partial binding.
 */
package com.at.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.common.R;
import com.altemex.widget.RectIndicatorView;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class CommonBannerBottomViewBinding implements ViewBinding {

    private final ShapeLinearLayout rootView;

    public final RectIndicatorView rivIndicator;

    public final TextView tvText;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private CommonBannerBottomViewBinding(
            ShapeLinearLayout rootView,
            RectIndicatorView rivIndicator,
            TextView tvText) {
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
    public static CommonBannerBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonBannerBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false. The inflater can then build
        // layout params from the parent without adding the view, and attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.common_banner_bottom_view, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent, since this call
            // dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBannerBottomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the ID that
            // was not found.
            id = R.id.riv_indicator;
            RectIndicatorView rivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rivIndicator == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new CommonBannerBottomViewBinding((ShapeLinearLayout) rootView, rivIndicator,
                    tvText);
        }
        // For example, if tv_text is absent, id still holds R.id.tv_text and the message carries
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
