/*
 * Binds each rule to a row showing its name and a performance range line.
 */
package com.at.member.ui.proxy.rule

import com.at.member.R
import com.at.member.entity.MemberRuleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RuleAdapter : BaseQuickAdapter<MemberRuleBean, BaseViewHolder>(R.layout.member_rule_item) {

    override fun convert(holder: BaseViewHolder, item: MemberRuleBean) {
        // A null or non-positive maximum prints 无上限 instead. For example, min 100 and max 0 gives
        // 总业绩 100-无上限.
        holder.setText(R.id.stv_title, item.name)
            .setText(
                R.id.stv_content, "总业绩 ${item.performanceMin}-${
                    if ((item.performanceMax ?: 0) > 0) item.performanceMax else "无上限"
                    } 或 单日业绩 ${item.performanceDay}"
            )
    }

}
