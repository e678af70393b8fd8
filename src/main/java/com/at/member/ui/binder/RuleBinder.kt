/*
 * Binds one sign-in reward rule into a gold_rule_item row, showing the coin reward and a
 * description chosen by the rule type.
 */
package com.at.member.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.member.R
import com.at.member.entity.SignTaskBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RuleBinder : BaseItemBinder<SignTaskBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: SignTaskBean) {
        holder.setText(R.id.tv_rule_value, "+${data.goldCoin}")
            .setText(R.id.tv_rule_content, when (data.type) {
                // Type 0 means new registration and -1 means first daily login. Any other type is
                // a streak of consecutive sign-ins, e.g. days 7 → 连续签到7天.
                0 -> "新注册账号"
                -1 -> "每天首次登录"
                else -> "连续签到${data.days}天"
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.gold_rule_item, parent, false))
    }
}
