/*
 * Binds member plans into list rows and disables the views of the row at the selected index so the
 * layout can style it. Price shows the stored value divided by 100, so 1990 becomes ￥19.9.
 */
package com.at.member.ui.buy.member

import android.view.View
import com.at.member.R
import com.at.member.entity.MemberBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BuyMemberAdapter : BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.buy_member_item) {

    private var index = 0

    override fun convert(holder: BaseViewHolder, item: MemberBean) {
        val position = holder.layoutPosition
        holder.getView<View>(R.id.v_line).isEnabled = position != index
        holder.getView<View>(R.id.sll_content).isEnabled = position != index
        holder.setText(R.id.tv_member_title, item.name)
            .setText(R.id.tv_member_content, "尊享特权${item.number}天")
            .setText(R.id.tv_value, "￥${(item.price ?: 0f) / 100f}")
    }

    /**
     * Refreshes both the previous and the new row so only one looks selected; passing the current
     * index again rebinds just that row.
     */
    fun setIndex(index: Int) {
        val indexOld = this.index
        this.index = index
        if (indexOld != index) {
            notifyItemChanged(indexOld)
        }
        notifyItemChanged(index)
    }

    // 当前选中的会员信息
    fun getItem(): MemberBean {
        return data[index]
    }
}
