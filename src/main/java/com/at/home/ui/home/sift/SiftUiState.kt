/*
 * Immutable screen state: page, refresh and load-more statuses plus the flat row list of ads,
 * banner, headers, video items and footers, changed only through copy.
 */
package com.at.home.ui.home.sift

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

data class SiftUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<Any> = emptyList()
) : IUiState
