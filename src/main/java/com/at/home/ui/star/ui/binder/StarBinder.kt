/*
 * Binds a StarBean into a star_view cell by loading an image into div_image and setting its name
 * text. The holder is created by inflating that layout on demand.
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

class StarBinder :
    BaseItemBinder<StarBean, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, data: StarBean) {
        // The literal name "全部" gets a local drawable instead of a URL. Any other entry tries
        // avatar and falls back to headImg, each passed through checkImgUrl. common_man_green
        // covers both the placeholder and the error case.
        holder.getView<ImageView>(R.id.div_image).load(
            ImageConfig(
                url = when (data.name) {
                    "全部" -> R.drawable.star_all_bg
                    else -> data.avatar?.checkImgUrl() ?: data.headImg?.checkImgUrl()
                },
                placeholder = CommonR.drawable.common_man_green,
                error = CommonR.drawable.common_man_green
            )
        )

        holder.setText(R.id.stv_name, data.name)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.star_view, parent, false)
        return BaseViewHolder(v)
    }
}
