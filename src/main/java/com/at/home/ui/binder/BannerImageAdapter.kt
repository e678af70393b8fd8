/*
 * Builds the holders for banner pages from home_banner_top_view; subclasses bind each page's item.
 */
package com.at.home.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.home.databinding.HomeBannerTopViewBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages of one picture each (home_banner_top_view); subclasses load the picture in
 * onBindView.
 */
abstract class BannerImageAdapter<T>(datas: List<T>) : BannerAdapter<T, BannerImageHolder>(datas) {
    /**
     * Inflated against the parent for its layout params but not attached; the holder wraps only
     * the root view.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder =
        BannerImageHolder(HomeBannerTopViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
}
