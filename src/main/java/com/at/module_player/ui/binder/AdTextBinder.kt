/*
 * Renders a text ad whose look comes entirely from AdvertisingInfo at bind time. The card
 * background colour and row height, text alignment, weight, size and colour, and the content are
 * all set in convert. Since every property is reassigned on each bind, recycled rows do not keep
 * the styling of an earlier ad.
 */
package com.at.module_player.ui.binder

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.at.module_player.R
import com.at.module_player.entity.AdvertisingInfo
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.utils.DensityUtils

/**
 *desc ：文字广告
 */
class AdTextBinder : BaseItemBinder<AdTextBinder.Data, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.player_ad_text_binder_view, parent, false))
    }

    override fun convert(holder: BaseViewHolder, data: Data) {
        // The layout's root must be a CardView, or this cast throws.
        val cardView = (holder.itemView as CardView)
        val params = cardView.layoutParams

        // Color.parseColor throws IllegalArgumentException when the colour string cannot be
        // parsed.
        cardView.setCardBackgroundColor(Color.parseColor(data.info.backgroundColor))
        // backgroundHeight is in dp and is converted to pixels, so 40 at a density of 3 becomes
        // 120 px.
        params.height = DensityUtils.dp2px(context, data.info.backgroundHeight)
        holder.itemView.layoutParams = params

        val tvView = holder.getView<TextView>(R.id.tv_content)
        val p = tvView.layoutParams as FrameLayout.LayoutParams
        // An aligning value of 1 means left and 2 means right, while any other value centres the
        // text; vertical centring is always added.
        p.gravity = when (data.info.aligning) {
            1 -> Gravity.LEFT
            2 -> Gravity.RIGHT
            else -> Gravity.CENTER
        } or Gravity.CENTER_VERTICAL
        tvView.layoutParams = p

        // Only a bold value of exactly 1 gives bold text.
        tvView.setTypeface(if (data.info.bold == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // TextView.textSize takes scaled pixels (sp).
        tvView.textSize = data.info.fontSize.toFloat()
        tvView.setTextColor(Color.parseColor(data.info.fontColor))
        tvView.text = data.info.content
    }

    data class Data(val info: AdvertisingInfo)
}
