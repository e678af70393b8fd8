/*
 * State reducer that publishes the first page's rows as a success, along with whether more pages
 * exist.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.home.entity.VodItemBeans

/**
 * 初始列表数据加载成功状态更新。
 */
internal class InitSuccessState(
    private val page: PageBean<VodItemBeans>?,
    private val newData: List<Any>,
    private val advCount: Int,
) : (DynamicUiState) -> DynamicUiState {
    /**
     * Ad rows are subtracted before comparing with the total, so header and video rows are what
     * count; e.g. 25 rows with 5 ads gives 20, and 20 < 30 reports more pages.
     */
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(
            pageStatus = PageStatus.Success,
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(page != null && page.total > (newData.size - advCount)),
            data = newData
        )
    }
}
