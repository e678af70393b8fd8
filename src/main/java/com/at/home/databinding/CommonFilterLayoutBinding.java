/*
 * Binds the common_filter_layout, whose root is a ShapeConstraintLayout holding a filter image and
 * a RecyclerView. Both inflate overloads end in bind, which resolves the two children by id in a
 * fixed order and builds the binding only when every lookup succeeds; getRoot returns the cast
 * root as that specific type.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;
import com.altemex.widget.shape.layout.ShapeConstraintLayout;

public final class CommonFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final RecyclerView rvFilter;

    private CommonFilterLayoutBinding(@NonNull ShapeConstraintLayout rootView,
                                      @NonNull ImageView ivFilter, @NonNull RecyclerView rvFilter) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.rvFilter = rvFilter;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here, since attachToRoot is false; attaching
        // happens below when asked, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.common_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonFilterLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        // id tracks the lookup in progress: if iv_filter is found but rv_filter is absent, the
        // break leaves id at rv_filter and the error names it.
        missingId: {
            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            // A root that is not a ShapeConstraintLayout throws ClassCastException here.
            return new CommonFilterLayoutBinding((ShapeConstraintLayout) rootView, ivFilter, rvFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
