/*
 * Wraps the FrameLayout root of the common_default_empty layout, which has no ID-bound children.
 * inflate builds the tree and bind checks and casts the root, so getRoot is the only accessor.
 */
package com.at.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.common.R;

public final class CommonDefaultEmptyBinding implements ViewBinding {

    private final FrameLayout rootView;

    private CommonDefaultEmptyBinding(
            FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and the view is added to it below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_default_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDefaultEmptyBinding bind(@NonNull View rootView) {
        // NonNull is only an annotation, so a null root is rejected explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException unless the root view is a FrameLayout.
        return new CommonDefaultEmptyBinding((FrameLayout) rootView);
    }
}
