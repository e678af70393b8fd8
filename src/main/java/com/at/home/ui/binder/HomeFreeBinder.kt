/*
 * Binds a free-video card. It picks a cover image from several optional fields and loads it with a
 * landscape default as both placeholder and error image, then fills in play count, popularity,
 * duration and title. The view holder only inflates the layout, and all binding happens in
 * convert.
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

class HomeFreeBinder :
    BaseItemBinder<HomeFreeBinder.Free, BaseViewHolder>() {

    data class Free(val data: VodItemBeans)

    override fun convert(holder: BaseViewHolder, data: Free) {
        holder.getView<ImageView>(R.id.iv_content).apply {
            // FIT_XY stretches the chosen image to the view's bounds whatever its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            val p = data.data.info
            // First non-empty image among the candidates, in order of preference
            val s = when {
                !p?.surfacePlot.isNullOrEmpty() -> p?.surfacePlot
                !data.data.surfacePlot.isNullOrEmpty() -> data.data.surfacePlot
                !data.data.screenshot.isNullOrEmpty() -> data.data.screenshot
                !data.data.cycleImg.isNullOrEmpty() -> data.data.cycleImg
                !data.data.horizontalPoster.isNullOrEmpty() -> data.data.horizontalPoster
                else -> data.data.verticalPoster
            }?.let { it.checkImgUrl() }
            load(
                ImageConfig(
                    s,
                    error = com.at.home.R.drawable.video_landscape_default,
                    placeholder = com.at.home.R.drawable.video_landscape_default
                )
            )
        }
        /**
         * Duration is multiplied by 1000 before formatting, so 90 becomes 90000, and a null
         * duration is formatted as 0.
         */
        holder.setText(R.id.tv_common_play, data.data.watchNums.toString())
            .setText(R.id.tv_common_hot, data.data.popularity.toString())
            .setText(
                R.id.tv_common_time,
                TimeUtils.stringForTime((data.data.duration?.toLong() ?: 0L) * 1000).toString()
            )
            .setText(R.id.tv_common_name, data.data.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The layout comes from com.at.home.R, while the view ids above use the imported
        // com.at.common.R.
        val binding = LayoutInflater.from(parent.context).inflate(
            com.at.home.R.layout.home_common_free_view, parent, false
        )
        return BaseViewHolder(binding)
    }
}
