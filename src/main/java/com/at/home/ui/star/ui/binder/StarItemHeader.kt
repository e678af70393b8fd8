/*
 * Binds a header row showing one StarBean's name and avatar, inflated from star_item_header.
 * StarTypeBinder registers it inside its nested list, so header rows sit among that list's other
 * items.
 */
package com.at.home.ui.star.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.load
import com.at.common.R as CommonR
import com.at.home.R
import com.at.home.checkImgUrl
import com.at.home.ui.star.entity.StarBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarItemHeader : BaseItemBinder<StarItemHeader.ItemHeader, BaseViewHolder>() {
    /**
     * The wrapper gives headers their own class, so a class-keyed binder adapter routes them here
     * rather than to StarBinder, which also takes a StarBean.
     */
    data class ItemHeader(val data: StarBean)

    override fun convert(holder: BaseViewHolder, data: ItemHeader) {
        holder.setText(
            R.id.tv_star_name,
            data.data.name
        )

        /**
         * The avatar comes first and headImg is the fallback; unlike StarBinder there is no
         * special case for any name. common_man_green is shown while loading and on error.
         */
        holder.getView<ImageView>(R.id.iv_star_avatar).load(
            config = ImageConfig(
                url = data.data.avatar?.checkImgUrl() ?: data.data.headImg?.checkImgUrl(),
                placeholder = CommonR.drawable.common_man_green,
                error = CommonR.drawable.common_man_green
            )
        )
    }

    /**
     * The layout is inflated without attaching it to the parent, leaving that to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.star_item_header, parent, false)
        return BaseViewHolder(v)
    }

}
