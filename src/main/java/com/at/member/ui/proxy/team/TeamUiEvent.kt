/*
 * Events of the team list: the first load, pull-to-refresh and the next page.
 */
package com.at.member.ui.proxy.team

import com.at.common.mvi.IUiEvent

sealed class TeamUiEvent : IUiEvent {
    object InitData : TeamUiEvent()
    object RefreshData : TeamUiEvent()
    object LoadMoreData : TeamUiEvent()
}
