/*
 * Singleton producer that always yields the InitVideoPlayer effect when invoked.
 */
package com.at.module_player.ui

object PlayerViewModelCheckAd : () -> PlayerUiEffect {
    override fun invoke(): PlayerUiEffect {
        return PlayerUiEffect.InitVideoPlayer
    }
}
