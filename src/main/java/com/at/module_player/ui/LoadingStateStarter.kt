/*
 * Start hook that puts the view model into LoadingState; the collector it receives goes unused.
 */
package com.at.module_player.ui

import kotlinx.coroutines.flow.FlowCollector

data class LoadingStateStarter(private val viewModel: PlayerViewModel):suspend (FlowCollector<List<Any>>)->Unit{
    override suspend fun invoke(collector:FlowCollector<List<Any>>) {
        viewModel.setState(LoadingState)
    }
}
