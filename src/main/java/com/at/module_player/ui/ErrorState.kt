/*
 * Reducer that switches the player page status to Error, carrying the given throwable.
 */
package com.at.module_player.ui

import com.at.common.status.PageStatus

data class ErrorState(private val error: Throwable):(PlayerUiState)->PlayerUiState{
    override fun invoke(state: PlayerUiState): PlayerUiState = state.copy(pageStatus = PageStatus.Error(error))
}
