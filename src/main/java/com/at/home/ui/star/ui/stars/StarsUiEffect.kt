/*
 * Sealed effect type for the stars screen; it declares no cases.
 */
package com.at.home.ui.star.ui.stars

import com.at.common.mvi.IUiEffect

sealed class StarsUiEffect : IUiEffect {
}
