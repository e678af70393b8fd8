/*
 * State reducer for a new filter query. The page shows loading, both the refresh and load-more
 * statuses return to idle, and the list data is kept.
 */
package com.at.home.ui.home.dynamic

import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

/**
 * 筛选加载状态更新。
 */
internal object FilterLoadingState : (DynamicUiState) -> DynamicUiState {
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(pageStatus = PageStatus.Loading, refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreIdle)
    }
}
