/*
 * Binds a card for Free items. convert loads the wrapped BaseVodBean's horizontal poster into
 * iv_content, with the landscape default drawable shown while loading or on error, and fills the
 * play, hot, time and name labels. onCreateViewHolder inflates common_common_free_view without
 * attaching it and leaves placement to the RecyclerView.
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

class CommonFreeBinder : BaseItemBinder<CommonFreeBinder.Free, BaseViewHolder>() {
    data class Free(val data: BaseVodBean)

    override fun convert(holder: BaseViewHolder, data: Free) {
        holder.getView<ImageView>(R.id.iv_content)
            .load(ImageConfig(data.data.horizontalPoster, placeholder = R.drawable.common_ic_image_landscape_default, error = R.drawable.common_ic_image_landscape_default))
        /**
         * The play and hot labels both come from countPlayLine, and numbers are shown through
         * toString with no formatting.
         */
        holder.setText(R.id.tv_common_play, data.data.countPlayLine.toString())
            .setText(R.id.tv_common_hot, data.data.countPlayLine.toString())
            .setText(R.id.tv_common_time, data.data.releaseTime.toString())
            .setText(R.id.tv_common_name, data.data.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_common_free_view, parent, false))
    }
}
