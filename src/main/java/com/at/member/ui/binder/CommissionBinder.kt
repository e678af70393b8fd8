/*
 * Binds one brokerage commission record into a commission_item row. Amounts, the recharging
 * member, the commission scale, the time and the note appear as labeled Chinese text. Tapping the
 * detail view hands the bound bean to an optional callback given at construction.
 */
package com.at.member.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.at.member.R
import com.at.member.entity.BrokerageDataXBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.utils.DateUtils

/**
 * infoListener may be null, and then taps on the detail view are ignored.
 */
class CommissionBinder(private val infoListener: ((BrokerageDataXBean) -> Unit)? = null) : BaseItemBinder<BrokerageDataXBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: BrokerageDataXBean) {
        // brokerageAt is treated as epoch seconds and multiplied by 1000 for DateUtils, e.g.
        // 1700000000 → 1700000000000 ms; a null value becomes 0, the epoch start.
        holder.setText(R.id.tv_commission_value, "收益：${data.amount2}元")
            .setText(R.id.tv_current_commission, "当前佣金：${data.amount3}元")
            .setText(R.id.tv_username, "充值会员：${data.rechargeMemberUsername}")
            .setText(R.id.tv_amount, "充值金额：${data.rechargeAmount}元")
            .setText(R.id.tv_commission_percentage, "分佣比例：${data.brokerageScale}")
            .setText(R.id.tv_time_to_earn, "收益时间：${DateUtils.format((data.brokerageAt?.toLong() ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss")}")
            .setText(R.id.tv_description, "充值说明：${data.rechargeAttach}")
        // The listener is reset on every bind, so a recycled row always reports the bean it
        // currently shows.
        holder.getView<TextView>(R.id.tv_detail).setOnClickListener {
            infoListener?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.commission_item, parent, false))
    }
}
