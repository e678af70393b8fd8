/*
 * Binds the ad_float_view layout. inflate creates the views, optionally adds them to a parent, and
 * passes the root to bind, which looks up both image children by id before building the object.
 * The binding exposes those two image views as final fields next to the ConstraintLayout root, so
 * callers reach them without their own lookups.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;

public final class AdFloatViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdClose;

    @NonNull
    public final ImageView ivAdFloat;

    private AdFloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdClose,
                               @NonNull ImageView ivAdFloat) {
        this.rootView = rootView;
        this.ivAdClose = ivAdClose;
        this.ivAdFloat = ivAdFloat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdFloatViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params; the explicit
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.ad_float_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdFloatViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        // Each lookup first stores its id in id, so after a break the message names the first
        // child not found, for example iv_ad_close when both are absent.
        missingId: {
            id = R.id.iv_ad_close;
            ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAdClose == null) {
                break missingId;
            }

            id = R.id.iv_ad_float;
            ImageView ivAdFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivAdFloat == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new AdFloatViewBinding((ConstraintLayout) rootView, ivAdClose, ivAdFloat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
