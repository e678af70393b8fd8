/*
 * Start handler for the filter data flow that switches the page to the filter loading state before
 * any data arrives; the collector argument is not used.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.home.entity.VodItemBeans
import kotlinx.coroutines.flow.FlowCollector

/**
 * 筛选数据流开始处理。
 */
internal class FilterDataStart(private val viewModel: DynamicViewModel) {
    /**
     * 筛选数据流开始时将页面状态置为加载中。
     */
    suspend operator fun invoke(collector: FlowCollector<PageBean<VodItemBeans>>) {
        viewModel.setState(FilterLoadingState)
    }
}
