/*
 * Handles a paging flow error by marking load-more as failed with the throwable. It leaves data
 * and refresh status unchanged and emits nothing.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.home.entity.VodItemBeans
import kotlinx.coroutines.flow.FlowCollector

class LoadDataMoreError(private val viewModel: DynamicViewModel) :
    suspend (FlowCollector<PageBean<VodItemBeans>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PageBean<VodItemBeans>>, e: Throwable) {
        viewModel.setState {
            copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(e))
        }
    }
}
