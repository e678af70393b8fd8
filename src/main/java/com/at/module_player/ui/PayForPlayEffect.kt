/*
 * Each call gives a PayForPlay UI effect that carries the VodInfo given to the constructor.
 */
package com.at.module_player.ui

import com.at.module_player.entity.VodInfo

internal class PayForPlayEffect(private val info: VodInfo) : () -> PlayerUiEffect {
    override fun invoke(): PlayerUiEffect {
        return PlayerUiEffect.PayForPlay(info)
    }
}
