/*
 * A reducer that copies the UI state and changes only refreshStatus, to RefreshFail holding the
 * error.
 */
package com.at.module_player.ui

import com.at.common.status.RefreshStatus

internal class RefreshFailReducer(private val error: Throwable) : (PlayerUiState) -> PlayerUiState {
    override fun invoke(state: PlayerUiState): PlayerUiState {
        return state.copy(refreshStatus = RefreshStatus.RefreshFail(error))
    }
}
