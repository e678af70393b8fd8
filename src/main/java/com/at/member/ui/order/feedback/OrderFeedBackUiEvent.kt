/*
 * Events the order feedback screen sends its view model: store the order, submit feedback text, or
 * delete it with a password.
 */
package com.at.member.ui.order.feedback

import com.at.common.mvi.IUiEvent
import com.at.member.entity.OrderBean

sealed class OrderFeedBackUiEvent : IUiEvent {
    data class Submit(val content: String) : OrderFeedBackUiEvent()

    data class HeartData(val bean: OrderBean?) : OrderFeedBackUiEvent()

    data class Delete(val pwd: String) : OrderFeedBackUiEvent()
}
