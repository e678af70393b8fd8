/*
 * Events the history screen handles: initial load with a style, refresh, and load more.
 */
package com.at.mine.ui.history

import com.at.common.mvi.IUiEvent

sealed class HistoryUiEvent : IUiEvent {
    data class InitData(val style : Int): HistoryUiEvent()
    object RefreshData: HistoryUiEvent()
    object LoadMore : HistoryUiEvent()

}
