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

/**
 * Binds the ad_image_view layout, exposing its ConstraintLayout root under a second name plus two
 * image views. Either inflate overload runs through bind, which resolves the children by id and
 * fails on the first one absent; the constructor only stores what bind found.
 */
public final class AdImageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flContent;

    @NonNull
    public final ImageView homeAdImgClose;

    @NonNull
    public final ImageView homeAdImgContent;

    private AdImageViewBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout flContent, @NonNull ImageView homeAdImgClose,
                               @NonNull ImageView homeAdImgContent) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.homeAdImgClose = homeAdImgClose;
        this.homeAdImgContent = homeAdImgContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent's layout params apply without adding
        // the view twice when attachToParent is true.
        View root = inflater.inflate(R.layout.ad_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdImageViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // flContent is the root itself, not a looked-up child, so it needs no null check and
            // one object is stored in both rootView and flContent; the cast throws
            // ClassCastException before any lookup if the root is another type.
            ConstraintLayout flContent = (ConstraintLayout) rootView;

            id = R.id.home_ad_img_close;
            ImageView homeAdImgClose = ViewBindings.findChildViewById(rootView, id);
            if (homeAdImgClose == null) {
                break missingId;
            }

            id = R.id.home_ad_img_content;
            ImageView homeAdImgContent = ViewBindings.findChildViewById(rootView, id);
            if (homeAdImgContent == null) {
                break missingId;
            }

            return new AdImageViewBinding((ConstraintLayout) rootView, flContent, homeAdImgClose,
                    homeAdImgContent);
        }
        // Reached only through a break; if home_ad_img_close is present and home_ad_img_content is
        // missing, id holds the content id, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
