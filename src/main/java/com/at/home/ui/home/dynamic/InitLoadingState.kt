/*
 * State reducer that sets only the page status to loading and keeps the list data and the other
 * statuses.
 */
package com.at.home.ui.home.dynamic

import com.at.common.status.PageStatus

/**
 * 初始加载状态更新。
 */
internal object InitLoadingState : (DynamicUiState) -> DynamicUiState {
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(pageStatus = PageStatus.Loading)
    }
}
