/*
 * Binds the mine_his_item_view layout: a picture, two ShapeTextView labels, and name and time
 * text. inflate builds the view tree, optionally attaches it, then delegates to bind. bind finds
 * each of the five children by id in a fixed order and passes them to the private constructor. The
 * root is not held in a second public field here, so it is reached only through getRoot(). A
 * missing child stops the lookups and raises an exception naming that id.
 */
package com.at.mvi_template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mvi_template.R;
import com.altemex.widget.DiversityImageView;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineHisItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DiversityImageView divPic;

    @NonNull
    public final ShapeTextView stvDemand;

    @NonNull
    public final ShapeTextView stvVip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Every argument comes from bind after its null check, so each public field stays non-null for
     * the life of the binding.
     */
    private MineHisItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull DiversityImageView divPic, @NonNull ShapeTextView stvDemand,
            @NonNull ShapeTextView stvVip, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.divPic = divPic;
        this.stvDemand = stvDemand;
        this.stvVip = stvVip;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHisItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHisItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is a separate addView call so
        // that bind receives the layout root, and a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.mine_his_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineHisItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Every null result breaks out of the block at once, so later children are never searched
        // and id names the first missing one.
        missingId: {
            id = R.id.div_pic;
            DiversityImageView divPic = ViewBindings.findChildViewById(rootView, id);
            if (divPic == null) {
                break missingId;
            }

            id = R.id.stv_demand;
            ShapeTextView stvDemand = ViewBindings.findChildViewById(rootView, id);
            if (stvDemand == null) {
                break missingId;
            }

            id = R.id.stv_vip;
            ShapeTextView stvVip = ViewBindings.findChildViewById(rootView, id);
            if (stvVip == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeed, so a root that is not a
            // ConstraintLayout shows up as ClassCastException only once every child has been
            // found.
            return new MineHisItemViewBinding((ConstraintLayout) rootView, divPic, stvDemand,
                    stvVip, tvName, tvTime);
        }
        // getResourceName gives the full name, for example package:id/stv_vip when the VIP label
        // is absent, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
