/*
 * StarDetailTopBinder binds a StarInfoBean to the star detail header, showing an avatar image and
 * the intro text. onCreateViewHolder only inflates the layout, and convert fills it for each item.
 * The image URL is the avatar, or the headImg when avatar is null, each passed through
 * checkImgUrl.
 */
package com.at.home.ui.star.ui.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.at.common.ImageConfig
import com.at.common.load
import com.at.home.R
import com.at.home.checkImgUrl
import com.at.home.databinding.StarDetailTopViewBinding
import com.at.home.ui.star.entity.StarInfoBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarDetailTopBinder : BaseItemBinder<StarInfoBean, BaseViewHolder>() {
    /**
     * If both avatar and headImg are null, load gets a null URL; common_man_green is set as both
     * placeholder and error image.
     */
    override fun convert(holder: BaseViewHolder, data: StarInfoBean) {
        (holder.getView<ImageView>(R.id.div_img)).load(
            ImageConfig(
                data.avatar?.run { checkImgUrl() } ?: data.headImg?.run { checkImgUrl() },
                placeholder = com.at.common.R.drawable.common_man_green,
                error = com.at.common.R.drawable.common_man_green,
            )
        )
        holder.setText(R.id.mtv_intro, data.introduce)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            StarDetailTopViewBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.star_detail_top_view, parent, false)
            )
        // No click listeners are attached, so this header does not respond to taps.
        return BaseViewHolder(binding.root)
    }
}
