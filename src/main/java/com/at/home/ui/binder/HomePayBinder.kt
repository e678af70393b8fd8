/*
 * Binds one paid video entry, wrapped in Pay, to the home_common_pay_view row of a multi-type
 * list. onCreateViewHolder inflates the row once per holder. convert refills it on every bind: it
 * picks a cover URL from several image fields, loads it with a landscape default, then writes play
 * count, popularity, formatted duration, title and a coin price.
 */
package com.at.home.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.R
import com.at.common.load
import com.at.home.TimeUtils
import com.at.home.checkImgUrl
import com.at.home.entity.VodItemBeans
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 付费
 */
class HomePayBinder : BaseItemBinder<HomePayBinder.Pay, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, data: Pay) {
        val imageView = holder.getView<ImageView>(R.id.iv_content)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // Fields are tried in a fixed priority: the nested info cover, own cover, screenshot,
        // cycleImg, then horizontal poster. verticalPoster is the fallback even when it is null or
        // empty.
        val img = when {
            !data.data.info?.surfacePlot.isNullOrEmpty() -> data.data.info!!.surfacePlot
            !data.data.surfacePlot.isNullOrEmpty() -> data.data.surfacePlot
            !data.data.screenshot.isNullOrEmpty() -> data.data.screenshot
            !data.data.cycleImg.isNullOrEmpty() -> data.data.cycleImg
            !data.data.horizontalPoster.isNullOrEmpty() -> data.data.horizontalPoster
            else -> data.data.verticalPoster
        }
        // A null img skips checkImgUrl and passes null, and the same default drawable serves as
        // both placeholder and error image.
        imageView.load(
            ImageConfig(
                img?.checkImgUrl(),
                placeholder = com.at.home.R.drawable.video_landscape_default,
                error = com.at.home.R.drawable.video_landscape_default
            )
        )
        // Duration is scaled by 1000 before formatting, so 90 becomes 90000, and a null duration
        // is formatted as 0; the price text falls back to currency when gold is null.
        holder.setText(R.id.tv_common_play, data.data.watchNums.toString())
            .setText(R.id.tv_common_hot, data.data.popularity.toString())
            .setText(
                R.id.tv_common_time,
                TimeUtils.stringForTime(
                    (data.data.duration?.toLong() ?: 0L) * 1000
                ).toString()
            )
            .setText(R.id.tv_common_name, data.data.name)
            .setText(com.at.home.R.id.stv_gold, "${data.data.gold ?: data.data.currency}金币")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.at.home.R.layout.home_common_pay_view, parent, false)
        return BaseViewHolder(view)
    }

    data class Pay(val data: VodItemBeans)
}
