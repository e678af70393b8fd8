/*
 * Binds the views of the common_search_top_view layout into a holder of final fields. inflate
 * creates the tree and bind fills the fields. The root is stored twice, as rootView and as
 * cslTitleBar, while the edit text, the three images and the search container are found by ID. If
 * any of them is absent, bind throws a NullPointerException naming that ID and returns no binding.
 */
package com.at.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.common.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class CommonSearchTopViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ClearEditText cetSearch;

    public final ConstraintLayout cslTitleBar;

    public final ImageView ivBack;

    public final ImageView ivFilter;

    public final ImageView ivSearch;

    public final ShapeLinearLayout sllSearch;

    /**
     * Private, so a binding exists only after bind has located every child.
     */
    private CommonSearchTopViewBinding(
            ConstraintLayout rootView,
            ClearEditText cetSearch,
            ConstraintLayout cslTitleBar,
            ImageView ivBack,
            ImageView ivFilter,
            ImageView ivSearch,
            ShapeLinearLayout sllSearch) {
        this.rootView = rootView;
        this.cetSearch = cetSearch;
        this.cslTitleBar = cslTitleBar;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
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
    public static CommonSearchTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here, and the view is added further down when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_search_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSearchTopViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cet_search is checked first, so its absence is reported ahead of any other missing
            // ID.
            id = R.id.cet_search;
            ClearEditText cetSearch = ViewBindings.findChildViewById(rootView, id);
            if (cetSearch == null) {
                break missingId;
            }

            // The title bar field is the root itself. This cast throws ClassCastException, before
            // the remaining lookups run, if the root is not a ConstraintLayout.
            ConstraintLayout cslTitleBar = (ConstraintLayout) rootView;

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

            id = R.id.sll_search;
            // ShapeLinearLayout comes from the generic return type of findChildViewById. A view of
            // another class under this ID fails with ClassCastException rather than a break.
            ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
            if (sllSearch == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so all fields passed here are
            // non-null.
            return new CommonSearchTopViewBinding((ConstraintLayout) rootView, cetSearch,
                    cslTitleBar, ivBack, ivFilter, ivSearch, sllSearch);
        }
        // id still holds the lookup that failed. For example, a missing iv_filter yields a message
        // carrying the resource name of R.id.iv_filter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
