/*
 * Sealed one-shot effects for the star screen; ShowFloatAdv is the only case.
 */
package com.at.home.ui.star.ui

import com.at.common.mvi.IUiEffect

sealed class StarUiEffect : IUiEffect {
    object ShowFloatAdv : StarUiEffect()
}
