/*
 * State reducer for a first load that returned no videos. The page shows empty, refresh is marked
 * successful and load-more is marked finished with no further pages.
 */
package com.at.home.ui.home.dynamic

import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

/**
 * 初始列表数据为空时的状态更新。
 */
internal object InitLoadEmptyState : (DynamicUiState) -> DynamicUiState {
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(pageStatus = PageStatus.Empty, refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
    }
}
