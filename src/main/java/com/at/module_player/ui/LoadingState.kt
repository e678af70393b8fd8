/*
 * Singleton reducer that copies the player UI state with its page status set to Loading.
 */
package com.at.module_player.ui

import com.at.common.status.PageStatus

data object LoadingState : (PlayerUiState) -> PlayerUiState {
    override fun invoke(state: PlayerUiState): PlayerUiState {
        return state.copy(pageStatus = PageStatus.Loading)
    }
}
