/*
 * When paging starts, sets load-more to loading and resets refresh status to idle. This stops an
 * earlier RefreshSuccess from lingering while the next page loads.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.RefreshStatus
import com.at.home.entity.VodItemBeans
import kotlinx.coroutines.flow.FlowCollector

class LoadDataMoreStart(private val viewModel: DynamicViewModel) :
    suspend (FlowCollector<PageBean<VodItemBeans>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PageBean<VodItemBeans>>) {
        // Only these two fields change; the existing data list stays visible during loading.
        viewModel.setState {
            copy(
                refreshStatus = RefreshStatus.RefreshIdle,
                loadMoreStatus = LoadMoreStatus.LoadMoreLoading
            )
        }
    }
}
