/*
 * Immutable snapshot of the history screen with page, refresh and load-more statuses and an
 * untyped item list. Unlike the demand record state, pageStatus starts at Loading.
 */
package com.at.mine.ui.history

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

data class HistoryUiState constructor(
    val pageStatus: PageStatus  = PageStatus.Loading,
    val refreshStatus: RefreshStatus  =  RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<Any> = emptyList(),
) : IUiState{

}
