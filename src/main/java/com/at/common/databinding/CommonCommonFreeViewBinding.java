/*
 * Wraps the root of the common_common_free_view layout, which has no ID-bound children. inflate
 * builds the tree and bind only casts the root and stores it, so getRoot is the sole access point.
 */
package com.at.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.at.common.R;

public final class CommonCommonFreeViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private CommonCommonFreeViewBinding(
            ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonCommonFreeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonCommonFreeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and the view is added to it only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_common_free_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCommonFreeViewBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so this check makes a null argument
        // fail here with the name "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException unless the root is a ConstraintLayout.
        return new CommonCommonFreeViewBinding((ConstraintLayout) rootView);
    }
}
