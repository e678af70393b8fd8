/*
 * Turns a flow failure into an error page status holding the throwable. The collector receives
 * nothing.
 */
package com.at.home.ui.home.dynamic

import com.at.common.status.PageStatus
import kotlinx.coroutines.flow.FlowCollector

class InitLoadDataError(private val viewModel: DynamicViewModel) :
    suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        viewModel.setState {
        copy(pageStatus = PageStatus.Error(e))
    }
    }
}
