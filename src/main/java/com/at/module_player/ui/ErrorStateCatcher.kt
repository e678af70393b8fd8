/*
 * Catch handler for a list flow: the failure becomes an ErrorState set on the view model, and
 * nothing is emitted.
 */
package com.at.module_player.ui

import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCatcher(private val viewModel: PlayerViewModel):suspend (FlowCollector<List<Any>>,Throwable)->Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any>>, error: Throwable) {
        viewModel.setState(ErrorState(error))
    }
}
