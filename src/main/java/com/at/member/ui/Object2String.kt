/*
 * Serializes withdrawal and commission beans into brace-delimited key:value strings with unquoted
 * keys, so the output is not strict JSON. Numbers and timestamps are appended as they are, while
 * string fields go inside double quotes. A final type field tags each record so the two kinds can
 * be told apart.
 */
package com.at.member.ui

import com.at.member.entity.BrokerageDataXBean
import com.at.member.entity.DataXBean

object Object2String {
    /**
     * Builds an object-style literal with bare keys, e.g.
     * {amount:10,status:1,...,type:"withdraw"}; only the address and the type tag are quoted.
     */
    fun withDraw(bean: DataXBean): String = buildString {
        append("{")
        append("amount:").append(bean.withdrawAmount)
        append(",status:").append(bean.status)
        append(",handleFee:").append(bean.withdrawFees)
        append(",address:").append("\"").append(bean.withdrawAddress).append("\"")
        append(",statusAt:").append(bean.withdrawAt)
        // The type tag is always last, after the bean fields.
        append(",")
        append("type:").append("\"").append("withdraw").append("\"")
        append("}")
    }

    /**
     * Same layout as withDraw, but the tag is "commission"; a null orderNo or username is written
     * as "null" inside the quotes.
     */
    fun commission(bean: BrokerageDataXBean): String = buildString {
        append("{")
        append("amount:").append(bean.amount2)
        append(",orderNo:").append("\"").append(bean.orderNo).append("\"")
        append(",rechargeUsername:").append("\"").append(bean.rechargeMemberUsername).append("\"")
        append(",timeAt:").append(bean.brokerageAt)
        append(",")
        append("type:").append("\"").append("commission").append("\"")
        append("}")
    }
}
