/*
 * Binds one gold-coin transaction into a transaction_gold_item row, showing a signed amount, its
 * remark and the formatted time.
 */
package com.at.member.ui.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.at.member.R
import com.at.member.entity.TransactionBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.utils.DateUtils

class TransactionGoldBinder : BaseItemBinder<TransactionBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: TransactionBean) {
        // Type 3 is the only debit, shown with "-" in the color_FF666666 resource. Every other
        // type, null included, gets "+" in a fixed #FF8E61, e.g. type 3 with number 20 → "-20".
        // createAt is epoch seconds times 1000, with null becoming 0.
        holder.setText(R.id.tv_value, if (data.type != 3) "+${data.number}" else "-${data.number}")
            .setTextColor(R.id.tv_value, if (data.type != 3) Color.parseColor("#FF8E61") else ContextCompat.getColor(context, R.color.color_FF666666))
            .setText(R.id.tv_title, data.remark)
            .setText(R.id.tv_time, DateUtils.format((data.createAt?.toLong() ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.transaction_gold_item, parent, false))
    }
}
