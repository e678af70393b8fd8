/*
 * Wraps the common_item_video_view layout so callers can reach its eight required child views
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, and bind
 * is the only place an instance is created, through the private constructor. bind looks the
 * children up one at a time in a fixed order and stops at the first absent one, throwing with that
 * id's resource name. The root must be a ConstraintLayout, and it is held both as the private root
 * and as ctlCommonItem.
 */
package com.at.mvi_template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mvi_template.R;
import com.altemex.widget.DiversityImageView;

public final class CommonItemVideoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for a child, so
     * this field and getRoot() return one view.
     */
    @NonNull
    public final ConstraintLayout ctlCommonItem;

    @NonNull
    public final ImageView ivCommonHot;

    @NonNull
    public final ImageView ivCommonPlay;

    @NonNull
    public final DiversityImageView ivContent;

    @NonNull
    public final LinearLayout llCommonBottomInfo;

    @NonNull
    public final TextView tvCommonHot;

    @NonNull
    public final TextView tvCommonName;

    @NonNull
    public final TextView tvCommonPlay;

    @NonNull
    public final TextView tvCommonTime;

    /**
     * Private so that bind, after every lookup has passed its null check, is the only path that
     * builds a binding, leaving each public field non-null.
     */
    private CommonItemVideoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctlCommonItem, @NonNull ImageView ivCommonHot,
            @NonNull ImageView ivCommonPlay, @NonNull DiversityImageView ivContent,
            @NonNull LinearLayout llCommonBottomInfo, @NonNull TextView tvCommonHot,
            @NonNull TextView tvCommonName, @NonNull TextView tvCommonPlay,
            @NonNull TextView tvCommonTime) {
        this.rootView = rootView;
        this.ctlCommonItem = ctlCommonItem;
        this.ivCommonHot = ivCommonHot;
        this.ivCommonPlay = ivCommonPlay;
        this.ivContent = ivContent;
        this.llCommonBottomInfo = llCommonBottomInfo;
        this.tvCommonHot = tvCommonHot;
        this.tvCommonName = tvCommonName;
        this.tvCommonPlay = tvCommonPlay;
        this.tvCommonTime = tvCommonTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately with addView because inflating with attach true would
        // return the parent rather than the layout root that bind needs. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.common_item_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemVideoViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding exactly the view
        // that was not found; children found before it are dropped.
        missingId: {
            // Throws ClassCastException if the layout root is not a ConstraintLayout; no lookup is
            // done for this one.
            ConstraintLayout ctlCommonItem = (ConstraintLayout) rootView;

            id = R.id.iv_common_hot;
            ImageView ivCommonHot = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonHot == null) {
                break missingId;
            }

            id = R.id.iv_common_play;
            ImageView ivCommonPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonPlay == null) {
                break missingId;
            }

            id = R.id.iv_content;
            DiversityImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ll_common_bottom_info;
            LinearLayout llCommonBottomInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCommonBottomInfo == null) {
                break missingId;
            }

            id = R.id.tv_common_hot;
            TextView tvCommonHot = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonHot == null) {
                break missingId;
            }

            id = R.id.tv_common_name;
            TextView tvCommonName = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonName == null) {
                break missingId;
            }

            id = R.id.tv_common_play;
            TextView tvCommonPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonPlay == null) {
                break missingId;
            }

            id = R.id.tv_common_time;
            TextView tvCommonTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTime == null) {
                break missingId;
            }

            return new CommonItemVideoViewBinding((ConstraintLayout) rootView, ctlCommonItem,
                    ivCommonHot, ivCommonPlay, ivContent, llCommonBottomInfo, tvCommonHot,
                    tvCommonName, tvCommonPlay, tvCommonTime);
        }
        // Turns the numeric id into its full resource name, so a missing tv_common_name is
        // reported as package:id/tv_common_name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
