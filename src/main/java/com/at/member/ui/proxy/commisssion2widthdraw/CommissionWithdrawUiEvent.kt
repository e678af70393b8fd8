/*
 * Lists every input the commission withdraw screen can send; cases without arguments are singleton
 * objects.
 */
package com.at.member.ui.proxy.commisssion2widthdraw

import com.at.common.mvi.IUiEvent
import com.at.member.entity.CommissionAddressBean

sealed class CommissionWithdrawUiEvent : IUiEvent {
    object InitData : CommissionWithdrawUiEvent()
    object CheckWithDraw : CommissionWithdrawUiEvent()
    object Withdraw : CommissionWithdrawUiEvent()
    /**
     * StartWithDraw and WithDrawCalculate each carry a bare Double amount, so only their type
     * tells them apart.
     */
    data class StartWithDraw(val value: Double) : CommissionWithdrawUiEvent()
    data class WithDrawNow(val pwd: String) : CommissionWithdrawUiEvent()
    data class WithDrawCalculate(val value: Double) : CommissionWithdrawUiEvent()
    data class SelectedAddress(val add: CommissionAddressBean) : CommissionWithdrawUiEvent()
}
