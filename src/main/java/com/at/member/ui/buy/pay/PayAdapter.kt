package com.at.member.ui.buy.pay

import android.view.View
import com.at.member.R
import com.at.member.entity.PayMethodBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayAdapter : BaseQuickAdapter<PayMethodBean, BaseViewHolder>(R.layout.member_pay_item) {

    private var index = 0
    private var icons = listOf(R.drawable.aipay, R.drawable.wechat, R.drawable.third_part)

    override fun convert(holder: BaseViewHolder, item: PayMethodBean) {
        holder.setText(R.id.tv_method, item.name)
        // The selected row's check view is disabled and the others are enabled.
        holder.getView<View>(R.id.iv_check).isEnabled = holder.layoutPosition != index
        // item.type indexes icons, so it must be 0 to 2.
        holder.setImageResource(R.id.iv_img, icons[item.type])
    }

    /**
     * Both the old and new rows are redrawn. Reselecting the same row redraws it once.
     */
    infix fun setIndex(index: Int) {
        val oldIndex = this.index
        this.index = index
        if (oldIndex != index) {
            notifyItemChanged(oldIndex)
        }
        notifyItemChanged(index)
    }

    /**
     * index is not reset when the data is replaced; null while no row stands at it (no methods
     * loaded yet, or none enabled).
     */
    val payMethod get() = data.getOrNull(index)
}
