/*
 * One-off effect of a category page: show its floating ad.
 */
package com.at.home.ui.home.dynamic

import com.at.common.mvi.IUiEffect

sealed class DynamicUiEffect : IUiEffect {
    object showFloatAd : DynamicUiEffect()
}
