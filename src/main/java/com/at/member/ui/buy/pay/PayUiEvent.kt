/*
 * Events the pay screen sends to its view model: initial load, the launching extra, and a payment
 * request.
 */
package com.at.member.ui.buy.pay

import com.at.common.mvi.IUiEvent
import com.at.member.entity.PayMethodBean

sealed class PayUiEvent : IUiEvent {

    object InitData : PayUiEvent()

    data class HeartData(val bean: Any?) : PayUiEvent()

    data class Pay(val method: PayMethodBean, val pkg: String) : PayUiEvent()
}
