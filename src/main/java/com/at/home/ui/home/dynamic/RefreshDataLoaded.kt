/*
 * Reducer that swaps in a freshly loaded list and marks refresh as successful. It flags more pages
 * when the page total exceeds the count of non-ad rows.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.RefreshStatus
import com.at.home.entity.VodItemBeans

class RefreshDataLoaded(
    private val page: PageBean<VodItemBeans>?,
    private val newData: List<Any>,
    private val advCount: Int,
) : (DynamicUiState) -> DynamicUiState {
    override fun invoke(state: DynamicUiState): DynamicUiState {
        // For example, total 20 with 22 rows and 2 ads gives 20, which is not more than 20, so the
        // flag is false.
        return state.copy(
            refreshStatus = RefreshStatus.RefreshSuccess,
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(page != null && page.total > (newData.size - advCount)),
            data = newData,
        )
    }
}
