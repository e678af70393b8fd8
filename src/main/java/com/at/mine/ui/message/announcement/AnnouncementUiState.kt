/*
 * Immutable state of the announcement screen: a page status starting Empty, refresh and load-more
 * statuses starting idle, and an untyped item list.
 */
package com.at.mine.ui.message.announcement

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

data class AnnouncementUiState(
    val pageStatus: PageStatus = PageStatus.Empty,
    // 刷新状态
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    // 加载更多状态
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<Any> = listOf(),
) : IUiState
