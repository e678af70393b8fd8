package com.at.module_player.ui

import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.module_player.entity.VodInfo

/**
 * Sets page and refresh to success, replacing data with mData and info with info.
 */
class UpdateVideoInfoState(private val mData: List<Any>,private val info: VodInfo): (PlayerUiState) -> PlayerUiState {
    override fun invoke(state: PlayerUiState): PlayerUiState  = state.copy(
        pageStatus = PageStatus.Success,
        refreshStatus = RefreshStatus.RefreshSuccess,
        data = mData,
        info = info,
    )
}
