/*
 * Shows a single-choice list of addresses. The row whose layout position equals index has its
 * check icon and text disabled, and every other row is enabled. setIndex moves that mark and
 * refreshes only the rows involved.
 */
package com.at.member.ui.proxy.dialog

import com.at.member.R
import com.at.member.entity.CommissionAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 功能：底部地址列表适配器
 */
class BottomAddressAdapter : BaseQuickAdapter<CommissionAddressBean, BaseViewHolder>(R.layout.bottom_address_item) {

    private var index: Int = 0

    override fun convert(holder: BaseViewHolder, item: CommissionAddressBean) {
        holder.setText(R.id.tv_address_content, item.address)
            .setEnabled(R.id.iv_check, index != holder.layoutPosition)
            .setEnabled(R.id.tv_address_content, index != holder.layoutPosition)
    }

    /**
     * Refreshes the old row and the new one, for example 0 to 3 redraws rows 0 and 3. Passing the
     * current index again redraws only that row.
     */
    fun setIndex(index: Int) {
        val currentIndex = this.index
        this.index = index
        if (currentIndex != index) {
            notifyItemChanged(currentIndex)
        }
        notifyItemChanged(index)
    }

}
