/*
 * Binds member rule beans to the activity's banner pages. Each page shows an icon picked by the
 * bean's level, the bean's name and performance thresholds, and a current-level badge that appears
 * only on the page matching the level passed in. The text colour is also picked by level.
 */
package com.at.member.ui.proxy.illustrate

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.member.R
import com.at.member.entity.MemberRuleBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter

class IllustrateAdapter(
    private val data: List<MemberRuleBean> = emptyList(),
    private val currentLevel: Int
) : BannerAdapter<MemberRuleBean, BaseViewHolder>(data) {

    /**
     * Returns the list that was passed to the constructor.
     */
    fun getData(): List<MemberRuleBean> {
        return data
    }

    private var context: Context? = null

    private val levelIcons = listOf(
        R.drawable.member_ic_lv1,
        R.drawable.member_ic_lv2,
        R.drawable.member_ic_lv3,
        R.drawable.member_ic_lv4,
        R.drawable.member_ic_lv5,
        R.drawable.member_ic_lv6
    )

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        context = parent?.context
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.illustrate_banner_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder?, data: MemberRuleBean?, position: Int, size: Int) {
        // levelSerial counts from 1 and null is treated as 1. For example, levelSerial 3 gives i =
        // 2, the icon member_ic_lv3, and the badge shows only when currentLevel is 3.
        val i = (data?.levelSerial ?: 1) - 1
        holder?.run {
            // The modulo wraps levels past the six icons, so levelSerial 8 gives i = 7 and icon
            // index 1.
            setImageResource(R.id.iv_bg, levelIcons[i % 6])
            setText(R.id.tv_title, data?.name)
            setText(R.id.tv_start_total, data?.performanceMin.toString())
            setText(R.id.tv_end_total, data?.performanceMax.toString())
            setText(R.id.tv_start_day, data?.performanceDay.toString())
            setGone(R.id.stv_current_level, currentLevel - 1 != i)
        }
        // Only i == 5, the sixth level, gets white text; every other level gets dark text.
        setHolderColor(holder, Color.parseColor(if (i == 5) "#FFFFFFFF" else "#FF333333"))
    }

    private fun setHolderColor(holder: BaseViewHolder?, color: Int) {
        holder?.run {
            setTextColor(R.id.tv_title, color)
            setTextColor(R.id.tv_condition, color)
            setTextColor(R.id.tv_center_total, color)
            setTextColor(R.id.tv_day, color)
            setTextColor(R.id.tv_start_total, color)
            setTextColor(R.id.tv_end_total, color)
            setTextColor(R.id.tv_start_day, color)
            setTextColor(R.id.stv_current_level, color)
        }
    }
}
