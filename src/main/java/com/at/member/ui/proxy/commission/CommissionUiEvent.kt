/*
 * Events that the commission screen sends; the object events carry no data, HeartData carries a
 * style that defaults to 0, and FeedBack carries content, type and id.
 */
package com.at.member.ui.proxy.commission

import com.at.common.mvi.IUiEvent

sealed class CommissionUiEvent : IUiEvent {

    data class HeartData(val style: Int = 0) : CommissionUiEvent()

    object InitData : CommissionUiEvent()

    object RefreshData : CommissionUiEvent()

    object LoadMoreData : CommissionUiEvent()

    data class FeedBack(val content: String, val type: Int, val id: String) : CommissionUiEvent()

}
