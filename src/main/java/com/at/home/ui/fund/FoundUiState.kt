/*
 * State of the found page: its page, refresh and load-more status plus its mixed rows. It starts
 * loading with no rows.
 */
package com.at.home.ui.fund

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

data class FoundUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<Any> = emptyList()
) : IUiState
