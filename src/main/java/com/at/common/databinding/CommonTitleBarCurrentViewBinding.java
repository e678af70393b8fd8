/*
 * Binds the views of the common_title_bar_current_view layout into a holder of final fields.
 * inflate builds the tree and hands it to bind. bind treats the root itself as the top view, then
 * finds the two image views and the search frame by ID. It constructs the holder only when all of
 * them are present and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.at.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.common.R;
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.shape.layout.ShapeFrameLayout;

public final class CommonTitleBarCurrentViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, since bind fills it from the root rather than from a
     * lookup.
     */
    public final ConstraintLayout ctlTopView;

    public final DiversityImageView divLogo;

    public final DiversityImageView divName;

    public final ShapeFrameLayout sflSearch;

    /**
     * Private, so the only source of instances is bind, which checks every child first.
     */
    private CommonTitleBarCurrentViewBinding(
            ConstraintLayout rootView,
            ConstraintLayout ctlTopView,
            DiversityImageView divLogo,
            DiversityImageView divName,
            ShapeFrameLayout sflSearch) {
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
    public static CommonTitleBarCurrentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params, and the view joins it only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_title_bar_current_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleBarCurrentViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of a missing-ID message.
            ConstraintLayout ctlTopView = (ConstraintLayout) rootView;

            // id is set before each lookup so that a break leaves the failing ID in it for the
            // message below.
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
            // ShapeFrameLayout is inferred from the assignment target. A view of another type
            // under this ID raises ClassCastException rather than reaching the break.
            ShapeFrameLayout sflSearch = ViewBindings.findChildViewById(rootView, id);
            if (sflSearch == null) {
                break missingId;
            }

            return new CommonTitleBarCurrentViewBinding((ConstraintLayout) rootView, ctlTopView,
                    divLogo, divName, sflSearch);
        }
        // For example, if div_name exists but sfl_search does not, id is R.id.sfl_search and its
        // resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
