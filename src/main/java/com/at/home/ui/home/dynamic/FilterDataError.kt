/*
 * Error handler for the filter data flow that sets the page status to an error carrying the thrown
 * exception; the collector argument is not used.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.home.entity.VodItemBeans
import kotlinx.coroutines.flow.FlowCollector

/**
 * 筛选数据流错误处理。
 */
internal class FilterDataError(private val viewModel: DynamicViewModel) {
    /**
     * 筛选数据流错误时将页面状态置为错误。
     */
    suspend operator fun invoke(collector: FlowCollector<PageBean<VodItemBeans>>, throwable: Throwable) {
        viewModel.setState(FilterErrorState(throwable))
    }
}
