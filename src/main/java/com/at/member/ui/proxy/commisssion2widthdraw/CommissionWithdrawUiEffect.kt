/*
 * Defines the closed set of one-off effects for the commission withdraw screen, so a when over
 * them can be exhaustive.
 */
package com.at.member.ui.proxy.commisssion2widthdraw

import com.at.common.mvi.IUiEffect
import com.at.member.entity.DataXBean

sealed class CommissionWithdrawUiEffect : IUiEffect {
    data class InitTip(val able: Int) : CommissionWithdrawUiEffect()
    /**
     * Both fields are nullable, so a handler must cope with a missing rate or value.
     */
    data class ShowWithDrawDialog(val rate: Double?, val value: Double?) :
        CommissionWithdrawUiEffect()

    data class WithDrawFinish(val data: DataXBean?) :
        CommissionWithdrawUiEffect()

    data class CommissionWithAll(val total: Double) : CommissionWithdrawUiEffect()

}
