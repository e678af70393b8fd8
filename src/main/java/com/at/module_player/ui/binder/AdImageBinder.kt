/*
 * Shows an image ad: each Data wraps an AdvertisingInfo whose addr is turned into a loadable URL
 * by imageUrl(). That URL is then loaded into the div_image view when the row is bound.
 */
package com.at.module_player.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.imageUrl
import com.at.common.load
import com.at.module_player.R
import com.at.module_player.entity.AdvertisingInfo
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *desc ：图片广告
 */
class AdImageBinder : BaseItemBinder<AdImageBinder.Data, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.player_ad_image_binder_view, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Data) {
        // The same default ad drawable serves as the placeholder while loading and as the fallback
        // when loading fails, so the slot shows that picture until a real image arrives.
        holder.getView<ImageView>(R.id.div_image).load(
            ImageConfig(
                url = data.info.addr.imageUrl(),
                placeholder = R.drawable.player_ic_ad_default,
                error = R.drawable.player_ic_ad_default
            )
        )
    }

    data class Data(
        val info: AdvertisingInfo
    )

}
