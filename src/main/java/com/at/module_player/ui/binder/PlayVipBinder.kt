/*
 * Binds a Vip wrapper around a VodItemBeans into a VIP card built from player_common_vip_view. The
 * card shows a cover, watch count, popularity, duration and name. The cover is the first non-empty
 * one of six image fields, passed through checkImgUrl. A default landscape drawable serves as
 * placeholder and error image.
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

/**
 * The Vip wrapper gives VIP items their own class, so they can be bound separately from Free and
 * Pay items that carry the same VodItemBeans.
 */
class PlayVipBinder : BaseItemBinder<PlayVipBinder.Vip, BaseViewHolder>() {
    data class Vip(
        val data: VodItemBeans
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(com.at.module_player.R.layout.player_common_vip_view, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Vip) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        ivContent.scaleType = ImageView.ScaleType.FIT_XY
        ivContent.load(
            ImageConfig(
                when {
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
                        data.data.verticalPoster
                    }
                }?.checkImgUrl(),
                placeholder = com.at.module_player.R.drawable.video_landscape_default,
                error = com.at.module_player.R.drawable.video_landscape_default
            )
        )
        // Null counts become "0". The duration is multiplied by 1000L, so 45 becomes 45000, and
        // the Long arithmetic avoids Int overflow before TimeUtils formats it.
        holder.setText(R.id.tv_common_play, (data.data.watchNums ?: 0).toString())
            .setText(R.id.tv_common_hot, (data.data.popularity ?: 0).toString())
            .setText(R.id.tv_common_time, TimeUtils.stringForTime((data.data.duration ?: 0) * 1000L).toString())
            .setText(R.id.tv_common_name, data.data.name)
    }
}
