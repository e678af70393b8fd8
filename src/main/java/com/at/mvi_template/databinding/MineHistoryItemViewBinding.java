/*
 * Binds the mine_history_item_view layout: a picture, a FrameLayout body, and time and title text
 * under a ConstraintLayout root. The inflate overloads create the view tree and pass it to bind.
 * bind looks up the four children in order and builds the instance only when none is missing.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.at.mvi_template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mvi_template.R;
import com.altemex.widget.DiversityImageView;

public final class MineHistoryItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DiversityImageView divPic;

    @NonNull
    public final FrameLayout flBody;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private MineHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull DiversityImageView divPic, @NonNull FrameLayout flBody,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divPic = divPic;
        this.flBody = flBody;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root parent-based layout params while
        // returning the root itself; attaching is left to addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_history_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineHistoryItemViewBinding bind(@NonNull View rootView) {
        int id;
        // If the layout lacks fl_body, divPic is found, id becomes R.id.fl_body, that lookup
        // returns null, and control jumps past the block without ever searching tv_time or
        // tv_title.
        missingId: {
            id = R.id.div_pic;
            DiversityImageView divPic = ViewBindings.findChildViewById(rootView, id);
            if (divPic == null) {
                break missingId;
            }

            id = R.id.fl_body;
            FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
            if (flBody == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-ConstraintLayout root
            // fails here with ClassCastException.
            return new MineHistoryItemViewBinding((ConstraintLayout) rootView, divPic, flBody,
                    tvTime, tvTitle);
        }
        // id still holds the failed lookup, so the message names that view's resource, such as
        // package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
