/*
 * Binds each OrderBean to one order record row: its note, its fee divided by 100 with a yuan
 * suffix, its creation time, a pay method label and the order id. Only taps on the tv_face_back
 * view reach the adapter's item-click listener.
 */
package com.at.member.ui.order.record

import android.view.View
import com.at.member.R
import com.at.member.entity.OrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.utils.DateUtils

class OrderRecordAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.order_record_item, null) {
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // A null totalFee shows as 0.0元, and 1999 shows as 19.99元. createAt is treated as seconds
        // and multiplied by 1000, so a null value formats time 0.
        holder.setText(R.id.tv_member_level, item.note)
            .setText(R.id.tv_amount, "${(item.totalFee?:0) / 100.0}元")
            .setText(R.id.tv_effective_time, "创建时间：${DateUtils.format((item.createAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm:ss")}")
            .setText(R.id.tv_pay_method, "支付方式：${
                when (item.payMethod) {
                    1 -> "支付宝"
                    2 -> "微信"
                    else -> "其他"
                }
            }")
            .setText(R.id.tv_order_number, "订单编号：${item.orderId}")
        // The position is looked up when the tap happens, so it still matches after the list
        // changes.
        holder.getView<View>(R.id.tv_face_back).setOnClickListener { setOnItemClick(it, getItemPosition(item)) }
    }

    override fun setOnItemClick(v: View, position: Int) {
        // Taps from any other view id are dropped without calling the base handler.
        when (v.id) {
            R.id.tv_face_back -> super.setOnItemClick(v, position)
        }
    }
}
