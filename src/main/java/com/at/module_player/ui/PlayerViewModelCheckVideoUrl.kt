/*
 * State reducer that replaces only the info field, keeping every other state value unchanged.
 */
package com.at.module_player.ui

import com.at.module_player.entity.VodInfo

/**
 * 用新的视频信息更新状态
 */
class PlayerViewModelCheckVideoUrl(private val info: VodInfo?) : (PlayerUiState) -> PlayerUiState {
    override fun invoke(state: PlayerUiState): PlayerUiState {
        return state.copy(info = info)
    }
}
