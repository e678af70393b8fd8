/*
 * Marks the page as loading by passing RefreshLoadingReducer to setState; its shape matches a flow
 * start action, and it emits nothing to the collector.
 */
package com.at.module_player.ui

import kotlinx.coroutines.flow.FlowCollector

// 初始化页面状态 视频数据加载中
internal class RefreshLoadingCollector(private val viewModel: PlayerViewModel) :
    suspend (FlowCollector<List<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any>>) {
        viewModel.setState(RefreshLoadingReducer)
    }
}
