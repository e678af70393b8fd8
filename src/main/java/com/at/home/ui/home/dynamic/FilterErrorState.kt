/*
 * State reducer that sets the page status to an error wrapping the given throwable and keeps every
 * other field of the state.
 */
package com.at.home.ui.home.dynamic

import com.at.common.status.PageStatus

/**
 * 筛选错误状态更新。
 */
internal class FilterErrorState(private val throwable: Throwable) : (DynamicUiState) -> DynamicUiState {
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(pageStatus = PageStatus.Error(throwable))
    }
}
