/*
 * Immutable snapshot of the demand record screen: whole-page status, pull-to-refresh and load-more
 * statuses, and an untyped item list. It starts as Empty, with both statuses idle and no items.
 */
package com.at.mine.ui.demand

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

data class DemandRecordUiState  constructor(
    val pageStatus: PageStatus  = PageStatus.Empty,
    val refreshStatus: RefreshStatus  =  RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<Any> = emptyList(),
) :IUiState{
}
