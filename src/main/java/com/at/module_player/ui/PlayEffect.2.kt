package com.at.module_player.ui

import com.at.module_player.entity.VodInfo

internal class PlayEffect(private val info: VodInfo) : () -> PlayerUiEffect {
    override fun invoke(): PlayerUiEffect {
        // No address or try-watch data is passed, so both extra fields stay null.
        return PlayerUiEffect.Play(info, null, null)
    }
}
