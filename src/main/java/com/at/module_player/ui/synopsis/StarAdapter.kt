/*
 * Fills each player_item_star row with a StarInfo's avatar and name. The avatar URL is passed
 * through imageUrl() and then to load. The default actor drawable is shown while the image loads
 * and again if loading fails.
 */
package com.at.module_player.ui.synopsis

import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.imageUrl
import com.at.common.load
import com.at.module_player.R
import com.at.module_player.entity.StarInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarAdapter : BaseQuickAdapter<StarInfo, BaseViewHolder>(R.layout.player_item_star) {
    override fun convert(holder: BaseViewHolder, data: StarInfo) {
        holder.getView<ImageView>(R.id.div_img)
            .load(
                ImageConfig(
                    url = data.avatar.imageUrl(),
                    placeholder = R.drawable.player_ic_actor_default
                    ,error = R.drawable.player_ic_actor_default
                )
            )

        holder.setText(R.id.tv_name, data.name)
    }

}
