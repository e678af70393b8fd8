/*
 * Renders an advertisement row in a multi-type list. Each holder wraps a bare LinearLayout. On
 * every bind, that layout is emptied and refilled with a view that the injected
 * AdsGenerateViewUtil builds for the ad's adsType. The bound AdvData is kept as the item view's
 * tag. Clicks on a generated ad only log its id.
 */
package com.at.home.ui.binder

import android.view.ViewGroup
import android.widget.LinearLayout
import com.at.common.utils.LogUtils
import com.at.home.util.AdsGenerateViewUtil
import com.at.home.util.AdvInfoBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdvBinder(
    private val AdvUtil: AdsGenerateViewUtil
) : BaseItemBinder<AdvBinder.AdvData, BaseViewHolder>() {

    data class AdvData(val adv: AdvInfoBean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = LinearLayout(parent.context)
        return BaseViewHolder(layout)
    }

    override fun convert(holder: BaseViewHolder, data: AdvData) {
        val layout = holder.itemView as LinearLayout
        // Holders are recycled, so without clearing, a reused row would show the previous ad's
        // view next to the new one.
        layout.removeAllViews()
        holder.itemView.tag = data
        val adv = data.adv

        val listener = object : AdsGenerateViewUtil.AdClickListener {
            override fun onClickAd(ad: AdvInfoBean) {
                LogUtils.d(ad.id?.toString() ?: "===id===\n===null===\n")
            }
        }
        // pick the view generator by ad type
        val view = when( adv.adsType ) {
            "custom" -> {
                AdvUtil.generateCustomAd(layout, adv, listener)
            }
            "text" -> {
                AdvUtil.generateTextAdv(layout, adv, listener)
            }
            "image" -> {
                AdvUtil.generateImageAd(layout, adv, listener)
            } else -> {
                // Any adsType other than the three literals, including null, falls through to
                // generateOtherAd.
                AdvUtil.generateOtherAd(layout, adv, listener)
            }
        }

        layout.addView(view)

    }
}
