package com.at.home.ui.special

import com.at.common.mvi.IUiEffect

/**
 * @Description SpecialEffect.
 */
sealed class SpecialEffect : IUiEffect {
    /**
     * 显示悬浮广告
     */
    object ShowFloatAd : SpecialEffect()
}
