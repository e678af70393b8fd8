/*
 * Binds the views of the common_item_video_view layout into a holder of final fields. inflate
 * produces the tree and hands it to bind. bind casts the root, then finds the images and texts by
 * ID in a fixed order and builds the holder only after all of them exist. The first absent ID
 * stops the search and is reported in a NullPointerException, so a caller either gets every field
 * non-null or no binding at all.
 */
package com.at.common.databinding;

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

import com.at.common.R;
import com.altemex.widget.DiversityImageView;

public final class CommonItemVideoViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns it from the root itself and not
     * from an ID lookup.
     */
    public final ConstraintLayout ctlCommonItem;

    public final ImageView ivCommonHot;

    public final ImageView ivCommonPlay;

    public final DiversityImageView ivContent;

    public final LinearLayout llCommonBottomInfo;

    public final TextView tvCommonHot;

    public final TextView tvCommonName;

    public final TextView tvCommonPlay;

    public final TextView tvCommonTime;

    /**
     * Private, so the only way in is through bind, which guarantees every argument is non-null.
     */
    private CommonItemVideoViewBinding(
            ConstraintLayout rootView,
            ConstraintLayout ctlCommonItem,
            ImageView ivCommonHot,
            ImageView ivCommonPlay,
            DiversityImageView ivContent,
            LinearLayout llCommonBottomInfo,
            TextView tvCommonHot,
            TextView tvCommonName,
            TextView tvCommonPlay,
            TextView tvCommonTime) {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater derive layout params while
        // leaving the decision to attach with this method.
        View root = inflater.inflate(R.layout.common_item_video_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, in which case parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemVideoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as ctlCommonItem. This cast throws ClassCastException, not the
            // missing-ID exception, if the layout root is not a ConstraintLayout.
            ConstraintLayout ctlCommonItem = (ConstraintLayout) rootView;

            // Lookups run in the order of the fields. If both iv_common_hot and tv_common_name are
            // absent, the break happens at the first one, so only iv_common_hot is named in the
            // error.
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
            // DiversityImageView is inferred as the type parameter of findChildViewById from the
            // target variable, so no explicit cast appears here.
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
        // id holds whichever lookup broke out of the block, and it is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
