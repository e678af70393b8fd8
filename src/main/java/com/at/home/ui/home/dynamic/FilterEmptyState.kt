/*
 * State reducer that marks the page empty and leaves the list data and the other statuses as they
 * were.
 */
package com.at.home.ui.home.dynamic

import com.at.common.status.PageStatus

/**
 * 筛选空结果状态更新。
 */
internal object FilterEmptyState : (DynamicUiState) -> DynamicUiState {
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(pageStatus = PageStatus.Empty)
    }
}
