/*
 * Binds the common_search_top_view layout: a ConstraintLayout root holding a ClearEditText, a
 * FrameLayout, four ImageViews and a ShapeLinearLayout. inflate produces the tree and optionally
 * attaches it. bind then checks seven children by id one after another and only afterwards builds
 * the binding; the constructor merely stores them. The root appears twice, as rootView and as
 * cslTitleBar, so both fields refer to one ConstraintLayout.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class CommonSearchTopViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClearEditText cetSearch;

    @NonNull
    public final ConstraintLayout cslTitleBar;

    @NonNull
    public final FrameLayout flFunction;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchRight;

    @NonNull
    public final ShapeLinearLayout sllSearch;

    private CommonSearchTopViewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ClearEditText cetSearch, @NonNull ConstraintLayout cslTitleBar,
                                       @NonNull FrameLayout flFunction, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
                                       @NonNull ImageView ivSearch, @NonNull ImageView ivSearchRight,
                                       @NonNull ShapeLinearLayout sllSearch) {
        this.rootView = rootView;
        this.cetSearch = cetSearch;
        this.cslTitleBar = cslTitleBar;
        this.flFunction = flFunction;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.ivSearchRight = ivSearchRight;
        this.sllSearch = sllSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSearchTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSearchTopViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater just applies the parent's layout params; the
        // addView below attaches when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.common_search_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSearchTopViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        // Seven lookups run in the order cet_search, fl_function, iv_back, iv_filter, iv_search,
        // iv_search_right, sll_search. Each writes id first, so the error names the earliest
        // absent view, for example iv_back when it and every view after it are missing.
        missingId: {
            id = R.id.cet_search;
            ClearEditText cetSearch = ViewBindings.findChildViewById(rootView, id);
            if (cetSearch == null) {
                break missingId;
            }

            // cslTitleBar is the root itself rather than a looked-up child, so no id is set or
            // checked for it; a root that is not a ConstraintLayout throws ClassCastException
            // here, after cet_search was already found.
            ConstraintLayout cslTitleBar = (ConstraintLayout) rootView;

            id = R.id.fl_function;
            FrameLayout flFunction = ViewBindings.findChildViewById(rootView, id);
            if (flFunction == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_right;
            ImageView ivSearchRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchRight == null) {
                break missingId;
            }

            id = R.id.sll_search;
            ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
            if (sllSearch == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views, so every field is
            // non-null, matching their NonNull annotations.
            return new CommonSearchTopViewBinding((ConstraintLayout) rootView, cetSearch, cslTitleBar,
                    flFunction, ivBack, ivFilter, ivSearch, ivSearchRight, sllSearch);
        }
        // getResourceName converts the id held at the break into its resource name, so the thrown
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
