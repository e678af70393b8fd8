/*
 * Builds a TryWatch effect from the trial-watch bean, the optional play address and the current
 * VodInfo.
 */
package com.at.module_player.ui

import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.TryWatchBean

internal class TryWatchEffect(
    private val bean: TryWatchBean,
    private val viewModel: PlayerViewModel,
    private val address: PlayAddress?
) : () -> PlayerUiEffect {
    override fun invoke(): PlayerUiEffect {
        return PlayerUiEffect.TryWatch(
            tryWatchBean = bean,
            info = viewModel.state.value.info, address = address
        )
    }
}
