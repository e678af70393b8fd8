/*
 * Binds MemberBean packages to grid cells and tracks one highlighted position. Setting a new
 * position refreshes only the old and new rows.
 */
package com.at.member.ui.buy.gold

import android.view.View
import com.at.member.R
import com.at.member.entity.MemberBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BuyGoldAdapter : BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.buy_gold_item) {

    /**
     * Starts at 0, so the first package is highlighted by default and is the pay button's
     * fallback.
     */
    private var index = 0

    override fun convert(holder: BaseViewHolder, item: MemberBean) {
        val position = holder.layoutPosition
        // The highlighted row has these views disabled and every other row has them enabled.
        holder.getView<View>(R.id.v_line).isEnabled = position != index
        holder.getView<View>(R.id.sll_content).isEnabled = position != index
        holder.setText(R.id.tv_gold, "${item.number}金币")
            .setText(R.id.tv_value, "￥${(item.price ?: 0).toDouble() / 100f}")
    }

    fun setIndex(index: Int) {
        val oldIndex = this.index
        this.index = index
        if (oldIndex != index) {
            // Negative positions are skipped, so -1 never reaches notifyItemChanged.
            if (oldIndex >= 0) {
                notifyItemChanged(oldIndex)
            }
        }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    fun getItem(): MemberBean {
        return data[index]
    }

}
