/*
 * Builds a PlayBeforeAd effect from the before-play ad that viewModel.advUtil returns when the
 * effect is invoked.
 */
package com.at.module_player.ui

internal class PlayBeforeAdEffect(private val viewModel: PlayerViewModel) : () -> PlayerUiEffect {
    override fun invoke(): PlayerUiEffect {
        return PlayerUiEffect.PlayBeforeAd(viewModel.advUtil?.playBeforeAd()!!)
    }
}
