/*
 * One-off view model outputs: a toast message, or Finish to close the screen.
 */
package com.at.mine.ui.setting.information.username

import com.at.common.mvi.IUiEffect

sealed class UsernameUiEffect : IUiEffect {

    data class Toast(val msg: String) : UsernameUiEffect()

    object Finish : UsernameUiEffect()
}
