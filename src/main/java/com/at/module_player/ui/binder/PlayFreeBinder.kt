/*
 * Binds a Free wrapper around a VodItemBeans into a free-content card. The card shows a cover
 * image, watch count, popularity, duration and name. The cover is the first non-empty one of six
 * image fields, passed through checkImgUrl. A shared default landscape drawable is used as
 * placeholder and as error image.
 */
package com.at.module_player.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.R
import com.at.common.load
import com.at.module_player.checkImgUrl
import com.at.module_player.entity.VodItemBeans
import com.at.module_player.utils.TimeUtils
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.util.LogUtils

/**
 * The Free wrapper gives this binder its own item class, separate from Pay and Vip, even though
 * all three carry the same VodItemBeans.
 */
class PlayFreeBinder : BaseItemBinder<PlayFreeBinder.Free, BaseViewHolder>() {
    data class Free(
        val data: VodItemBeans
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.at.module_player.R.layout.player_common_free_view, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Free) {
        // The log runs checkImgUrl on info.surfacePlot only, which can differ from the URL chosen
        // below.
        LogUtils.v("url---play_free:" + data.data.info?.surfacePlot?.checkImgUrl())
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        ivContent.scaleType = ImageView.ScaleType.FIT_XY
        // The fallback order is info.surfacePlot, surfacePlot, screenshot, cycleImg,
        // horizontalPoster, verticalPoster. A null info counts as empty, so for example info =
        // null with surfacePlot = "" and screenshot set picks screenshot.
        val url = when {
            !data.data.info?.surfacePlot.isNullOrEmpty() -> {
                data.data.info?.surfacePlot
            }

            !data.data.surfacePlot.isNullOrEmpty() -> {
                data.data.surfacePlot
            }

            !data.data.screenshot.isNullOrEmpty() -> {
                data.data.screenshot
            }

            !data.data.cycleImg.isNullOrEmpty() -> {
                data.data.cycleImg
            }

            !data.data.horizontalPoster.isNullOrEmpty() -> {
                data.data.horizontalPoster
            }

            else -> {
                // verticalPoster is taken without a check, so it may be null or empty. A null
                // makes url null because of the safe call.
                data.data.verticalPoster
            }
        }?.checkImgUrl()
        ivContent.load(
            ImageConfig(
                url,
                placeholder = com.at.module_player.R.drawable.video_landscape_default,
                error = com.at.module_player.R.drawable.video_landscape_default
            )
        )
        // Null counts show as "0". The duration is multiplied by 1000L, so 90 becomes 90000 as a
        // Long before TimeUtils formats it, and the Int value cannot overflow.
        holder.setText(R.id.tv_common_play, (data.data.watchNums ?: 0).toString())
            .setText(R.id.tv_common_hot, (data.data.popularity ?: 0).toString())
            .setText(R.id.tv_common_time, TimeUtils.stringForTime((data.data.duration ?: 0) * 1000L).toString())
            .setText(R.id.tv_common_name, data.data.name)
    }
}
