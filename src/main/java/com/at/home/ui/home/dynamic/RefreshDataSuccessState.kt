/*
 * Reducer that marks refresh successful and load-more finished with no further pages, leaving data
 * unchanged.
 */
package com.at.home.ui.home.dynamic

import com.at.common.status.LoadMoreStatus
import com.at.common.status.RefreshStatus

object RefreshDataSuccessState : (DynamicUiState) -> DynamicUiState {
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(
            refreshStatus = RefreshStatus.RefreshSuccess,
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
        )
    }
}
