/*
 * Binds one watch-history row. It shows the video title, a "watched/total" time label, a landscape
 * cover image and at most one charging-mode badge, all read from the HistoryBean and its nested
 * videoInfo.
 */
package com.at.mine.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.at.common.ImageConfig
import com.at.common.load
import com.at.mine.R
import com.at.mine.checkImgUrl
import com.at.mine.entity.HistoryBean
import com.at.mine.ui.util.TimeUtils
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @des: 看片历史
 */
class HisBinder : BaseItemBinder<HistoryBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: HistoryBean) {
        // Both durations are seconds, scaled to milliseconds for stringForTime, and null counts as
        // 0; for example, 90 and 600 become 90000 and 600000. The cover uses surfacePlot, or
        // cycleImg when surfacePlot is null or empty, passed through checkImgUrl. The default
        // landscape image covers both loading and errors.
        holder.setText(R.id.tv_name, data.videoInfo?.title)
            .setText(R.id.tv_time,
                "${TimeUtils.stringForTime((data.duration?.toLong() ?: 0) * 1000)}/${TimeUtils.stringForTime((data.videoInfo?.duration?.toLong() ?: 0) * 1000)}")
            .getView<ImageView>(R.id.div_pic)
            .load(ImageConfig(data.videoInfo?.surfacePlot.let { if (it.isNullOrEmpty()) data.videoInfo?.cycleImg else it }?.checkImgUrl(), placeholder = R.drawable.video_landscape_default, error = R.drawable.video_landscape_default))
        // setGone hides a view when its flag is true. So the VIP badge shows only for chargingMode
        // 2, the demand badge only for 3, and a null mode hides both.
        holder.setGone(R.id.stv_vip, data.videoInfo?.chargingMode != 2)
        holder.setGone(R.id.stv_demand, data.videoInfo?.chargingMode != 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mine_his_item_view, parent, false))
    }

}
