/*
 * Events for the order confirmation screen: start polling an order, check it once, stop polling.
 */
package com.at.member.ui.buy.confirmation

import com.at.common.mvi.IUiEvent

sealed class ConfirmationUiEvent : IUiEvent{
    data class DataHeart(val orderId: String): ConfirmationUiEvent()

    object CheckOrder: ConfirmationUiEvent()
    object ClearHandler: ConfirmationUiEvent()
}
