/*
 * Screen state holding page, refresh and load-more statuses plus the displayed items and their
 * type labels.
 */
package com.at.home.ui.star.ui

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

/**
 * Each construction gets fresh lists from the defaults, but copy() shares the same mutable list
 * instances unless new ones are passed.
 */
data class StarUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreLoading,
    val data: MutableList<Any> = mutableListOf(),
    val types: MutableList<String> = mutableListOf()
) : IUiState
