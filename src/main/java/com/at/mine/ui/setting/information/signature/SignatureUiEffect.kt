/*
 * Declares the one-shot effect the view model emits to close the screen.
 */
package com.at.mine.ui.setting.information.signature

import com.at.common.mvi.IUiEffect

sealed class SignatureUiEffect : IUiEffect {
    object Finish : SignatureUiEffect()
}
