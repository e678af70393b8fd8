/*
 * Singleton effect factory that always yields the ShowFloatAd player effect.
 */
package com.at.module_player.ui

data object ShowFloatAdEffect : () -> PlayerUiEffect {
    override fun invoke(): PlayerUiEffect = PlayerUiEffect.ShowFloatAd
}
