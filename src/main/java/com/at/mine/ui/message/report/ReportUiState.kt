/*
 * Immutable snapshot of the report screen: overall page status, refresh and load-more progress,
 * plus the list items shown.
 */
package com.at.mine.ui.message.report

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

/**
 * Defaults describe an empty, idle screen before anything has loaded.
 */
data class ReportUiState(
    val pageStatus: PageStatus = PageStatus.Empty,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<Any> = emptyList()
) : IUiState
