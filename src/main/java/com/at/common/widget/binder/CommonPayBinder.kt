/*
 * Binds a card for Pay items. The poster goes into iv_content, with the landscape default drawable
 * as placeholder and error image, and the labels are filled from the wrapped BaseVodBean. The item
 * view comes from common_common_pay_view, inflated unattached so the RecyclerView places it.
 */
package com.at.common.widget.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.R
import com.at.common.load
import com.at.common.widget.binder.entity.BaseVodBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonPayBinder : BaseItemBinder<CommonPayBinder.Pay, BaseViewHolder>() {
    data class Pay(val data: BaseVodBean)

    override fun convert(holder: BaseViewHolder, data: Pay) {
        holder.getView<ImageView>(R.id.iv_content)
            .load(ImageConfig(data.data.horizontalPoster, placeholder = R.drawable.common_ic_image_landscape_default, error = R.drawable.common_ic_image_landscape_default))
        /**
         * Play and hot both show countPlayLine; release time and counts appear as plain toString
         * output.
         */
        holder.setText(R.id.tv_common_play, data.data.countPlayLine.toString())
            .setText(R.id.tv_common_hot, data.data.countPlayLine.toString())
            .setText(R.id.tv_common_time, data.data.releaseTime.toString())
            .setText(R.id.tv_common_name, data.data.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_common_pay_view, parent, false))
    }
}
