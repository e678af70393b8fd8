/*
 * State reducer that publishes the rebuilt filter list as a success, together with whether more
 * pages exist.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.home.entity.VodItemBeans

/**
 * 筛选成功状态更新。
 */
internal class FilterSuccessState(
    private val page: PageBean<VodItemBeans>?,
    private val datas: List<Any>,
) : (DynamicUiState) -> DynamicUiState {
    /**
     * More pages are reported when the total exceeds the number of videos in this page, and a null
     * page counts as zero for both. E.g. a total of 50 with 20 videos allows loading more, while
     * 20 with 20 does not.
     */
    override fun invoke(state: DynamicUiState): DynamicUiState {
        return state.copy(
            pageStatus = PageStatus.Success,
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess((page?.total ?: 0) > (page?.list?.size ?: 0)),
            data = datas
        )
    }
}
