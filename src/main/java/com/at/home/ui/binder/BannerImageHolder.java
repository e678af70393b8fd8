/*
 * Holds a RecyclerView item view together with its banner ImageView.
 */
package com.at.home.ui.binder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.at.home.R;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(View itemView) {
        super(itemView);
        // The view is looked up once here for reuse when binding. It is null if the layout lacks
        // iv_banner_ig.
        imageView = itemView.findViewById(R.id.iv_banner_ig);
    }
}
