/*
 * Events of the withdraw record screen: the first load, refresh, the next page, switching the
 * status tab and submitting feedback on one record.
 */
package com.at.member.ui.proxy.withdraw

import com.at.common.mvi.IUiEvent

sealed class WithDrawUiEvent : IUiEvent {
    object InitData : WithDrawUiEvent()
    object RefreshData : WithDrawUiEvent()
    object LoadMoreData : WithDrawUiEvent()

    /**
     * style is the tab: 0 all, then one per record status.
     */
    data class HeartData(val style: Int = 0) : WithDrawUiEvent()

    /**
     * content is the feedback text, and id names the record it is about; type is sent along with
     * them.
     */
    data class FeedBack(val content: String, val type: Int, val id: String) : WithDrawUiEvent()
}
