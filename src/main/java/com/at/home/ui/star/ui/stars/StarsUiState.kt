/*
 * Screen state for the stars list: it starts with page Loading and refresh and load-more idle, and
 * holds items as an untyped list.
 */
package com.at.home.ui.star.ui.stars

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

/**
 * The data class copy() keeps the same MutableList reference, so a copied state shares its item
 * list with the original.
 */
data class StarsUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: MutableList<Any> = mutableListOf()
) : IUiState
