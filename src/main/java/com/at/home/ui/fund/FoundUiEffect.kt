/*
 * One-off effect of the found page: show its floating ad.
 */
package com.at.home.ui.fund

import com.at.common.mvi.IUiEffect

sealed class FoundUiEffect : IUiEffect {
    object ShowFloatAd : FoundUiEffect()
}
