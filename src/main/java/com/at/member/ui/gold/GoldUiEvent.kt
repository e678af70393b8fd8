/*
 * The events the gold screen sends its view model: first load, pull-to-refresh, paging, and
 * exchanging gold for a package.
 */
package com.at.member.ui.gold

import com.at.common.mvi.IUiEvent
import com.at.member.entity.MemberBean

sealed class GoldUiEvent : IUiEvent {
    object InitData : GoldUiEvent()
    object RefreshData : GoldUiEvent()
    object LoadMoreData : GoldUiEvent()

    /**
     * Exchanges gold for the VIP package of this row.
     */
    data class Exchange(val item: MemberBean) : GoldUiEvent()
}
