/*
 * One-off effect the view model emits to have the float ad shown.
 */
package com.at.home.ui.home.sift

import com.at.common.mvi.IUiEffect

sealed class SiftUIEffect : IUiEffect {
    object ShowFloatAd : SiftUIEffect()
}
