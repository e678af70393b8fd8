/*
 * Gives typed access to the ad_text_view layout: a close image and a text view inside a
 * ConstraintLayout root. inflate builds the tree, adds it to parent only on request, and delegates
 * to bind, which fetches each child by id and either returns a complete binding or throws.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.home.R;

public final class AdTextViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdClose;

    @NonNull
    public final TextView tvAdText;

    private AdTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdClose,
                              @NonNull TextView tvAdText) {
        this.rootView = rootView;
        this.ivAdClose = ivAdClose;
        this.tvAdText = tvAdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdTextViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        // Lookup order is ivAdClose, then tvAdText; id is overwritten before each one, so the
        // error below reports whichever lookup returned null first.
        missingId: {
            id = R.id.iv_ad_close;
            ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAdClose == null) {
                break missingId;
            }

            id = R.id.tv_ad_text;
            TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdText == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type surfaces
            // as ClassCastException rather than as the missing-view message.
            return new AdTextViewBinding((ConstraintLayout) rootView, ivAdClose, tvAdText);
        }
        // getResourceName turns the numeric id into a readable resource name, so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
