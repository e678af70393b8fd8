/*
 * Binds each HistoryBean to a history list row through BaseQuickAdapter's convert. Each row gets
 * the video title, a time string built from the duration, and a cover image. The image uses a
 * landscape default drawable for both fallback and error.
 */
package com.at.mine.ui.history

import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.load
import com.at.mine.R
import com.at.mine.checkImgUrl
import com.at.mine.entity.HistoryBean
import com.at.mine.ui.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineHisAdapter :
    BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.mine_history_item_view) {
    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        // The duration is scaled by 1000 before formatting, and null becomes 0, so 90 becomes
        // 90000.
        holder.setText(R.id.tv_title, item.videoInfo?.title)
            .setText(
                R.id.tv_time,
                TimeUtils.stringForTime((item.duration ?: 0).toLong() * 1000).toString()
            )
        val divImg = holder.getView<ImageView>(R.id.div_pic)
        // Fall back to the cycle image when no cover is set
        val surfacePlot = item.videoInfo?.surfacePlot.let {
            // let also runs when the cover is null, so a null or an empty cover both switch to
            // cycleImg.
            if (it.isNullOrEmpty()) item.videoInfo?.cycleImg else it
        }
        val checkImgOther = surfacePlot?.checkImgUrl()
        divImg.load(
            ImageConfig(
                checkImgOther,
                fallback = R.drawable.video_landscape_default,
                error = R.drawable.video_landscape_default,

                )
        )
    }
}
