/*
 * Sets the refresh status to RefreshFail with the error it receives; its (collector, throwable)
 * shape matches a flow catch action, and it never uses the collector.
 */
package com.at.module_player.ui

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshErrorHandler(private val viewModel: PlayerViewModel) :
    suspend (FlowCollector<List<Any>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<Any>>,
        error: Throwable
    ) {
        viewModel.setState(RefreshFailReducer(error))
    }
}
