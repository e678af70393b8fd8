/*
 * Binds the common_title_bar_current_view layout, holding a logo image, a name image and a search
 * container under a ConstraintLayout root. Either inflate overload creates the view tree and hands
 * it to bind. bind resolves the three children in order and calls the private constructor only
 * when all are present. If one is absent, it throws at the first gap with that child's resource
 * name.
 */
package com.at.mvi_template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mvi_template.R;
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.shape.layout.ShapeFrameLayout;

public final class CommonTitleBarCurrentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, so it is the same view that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout ctlTopView;

    @NonNull
    public final DiversityImageView divLogo;

    @NonNull
    public final DiversityImageView divName;

    @NonNull
    public final ShapeFrameLayout sflSearch;

    private CommonTitleBarCurrentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctlTopView, @NonNull DiversityImageView divLogo,
            @NonNull DiversityImageView divName, @NonNull ShapeFrameLayout sflSearch) {
        this.rootView = rootView;
        this.ctlTopView = ctlTopView;
        this.divLogo = divLogo;
        this.divName = divName;
        this.sflSearch = sflSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleBarCurrentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleBarCurrentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // the parent while still returning the root; attachToParent true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.common_title_bar_current_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleBarCurrentViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run div_logo, div_name, sfl_search; if the first two resolve but sfl_search does
        // not, id still holds R.id.sfl_search at the break, and that name is reported.
        missingId: {
            ConstraintLayout ctlTopView = (ConstraintLayout) rootView;

            id = R.id.div_logo;
            DiversityImageView divLogo = ViewBindings.findChildViewById(rootView, id);
            if (divLogo == null) {
                break missingId;
            }

            id = R.id.div_name;
            DiversityImageView divName = ViewBindings.findChildViewById(rootView, id);
            if (divName == null) {
                break missingId;
            }

            id = R.id.sfl_search;
            ShapeFrameLayout sflSearch = ViewBindings.findChildViewById(rootView, id);
            if (sflSearch == null) {
                break missingId;
            }

            return new CommonTitleBarCurrentViewBinding((ConstraintLayout) rootView, ctlTopView,
                    divLogo, divName, sflSearch);
        }
        // Reached only through a break, so id is always the resource of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
