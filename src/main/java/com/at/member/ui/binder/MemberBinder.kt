/*
 * Binds one membership exchange option into a member_exchange_item row, showing its length in
 * days, its name and its coin price.
 */
package com.at.member.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.member.R
import com.at.member.entity.MemberBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberBinder : BaseItemBinder<MemberBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: MemberBean) {
        // price passes through toInt, so 99.9 shows as 99; a null price or name prints as "null"
        // because toString is applied to null.
        holder
            .setText(R.id.tv_time, "${data.number}天")
            .setText(R.id.tv_content, data.name.toString())
            .setText(
                R.id.tv_exchange,
                "${data.price?.toInt().toString()}金币可兑换"
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.member_exchange_item, parent, false)
        )
    }
}
