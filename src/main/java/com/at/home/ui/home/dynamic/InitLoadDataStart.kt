/*
 * When the flow starts, hands InitLoadDataStartState to setState. The collector receives nothing.
 */
package com.at.home.ui.home.dynamic

import kotlinx.coroutines.flow.FlowCollector

class InitLoadDataStart(private val viewModel: DynamicViewModel) :
    suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.setState(InitLoadDataStartState)
    }
}
