/*
 * Events the demand record screen handles: initial load with a style, refresh, and load more.
 */
package com.at.mine.ui.demand

import com.at.common.mvi.IUiEvent

sealed class DemandRecordUiEvent : IUiEvent{
    data class InitData(val style: Int)  : DemandRecordUiEvent()
    object RefreshData  : DemandRecordUiEvent()
    object LoadMoreData  : DemandRecordUiEvent()
}
