/*
 * Displays one generated ad per row. Each row is a bare LinearLayout; on bind it is cleared,
 * tagged with its AdvData, and filled with a view built by AdsGenerateViewUtil according to the
 * ad's adsType. Clicking an ad only logs its id.
 */
package com.at.module_player.ui.binder

import android.view.ViewGroup
import android.widget.LinearLayout
import com.at.common.utils.LogUtils
import com.at.module_player.utils.AdsGenerateViewUtil
import com.at.module_player.utils.AdvInfoBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdvBinder(private val AdvUtil: AdsGenerateViewUtil) : BaseItemBinder<AdvBinder.AdvData, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: AdvData) {

        val viewgroup = holder.itemView as LinearLayout
        // Recycled holders still contain the previous ad view, so it is removed before the new one
        // is added.
        viewgroup.removeAllViews()
        holder.itemView.tag=data

        val listener=object : AdsGenerateViewUtil.AdClickListener{
            override fun onClickAd(ad: AdvInfoBean) {
                LogUtils.d(ad.id?.toString() ?: "===id===\n===null===\n")
            }
        }

        // Any adsType other than "image", "custom" or "text", including null, falls through to
        // generateOtherAd.
        val aView = when (data.adv.adsType) {
            "image" -> AdvUtil.generateImageAd(viewgroup, data.adv, listener)
            "custom" -> AdvUtil.generateCustomAd(viewgroup, data.adv, listener)
            "text" -> AdvUtil.generateTextAdv(viewgroup, data.adv, listener)
            else -> AdvUtil.generateOtherAd(viewgroup, data.adv, listener)

        }

        viewgroup.addView(aView)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // No layout is inflated here; the content is created at bind time.
        return BaseViewHolder(LinearLayout(parent.context))

    }


    data class  AdvData(val adv:AdvInfoBean)


}
