/*
 * A reducer with no state that copies the UI state with refreshStatus set to RefreshLoading; one
 * shared instance serves every call.
 */
package com.at.module_player.ui

import com.at.common.status.RefreshStatus

internal object RefreshLoadingReducer : (PlayerUiState) -> PlayerUiState {
    override fun invoke(state: PlayerUiState): PlayerUiState {
        return state.copy(refreshStatus = RefreshStatus.RefreshLoading)
    }
}
