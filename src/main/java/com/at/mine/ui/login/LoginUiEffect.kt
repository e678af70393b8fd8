/*
 * One-shot signals LoginActivity reacts to: show or dismiss loading, toast text, finish.
 */
package com.at.mine.ui.login

import com.at.common.mvi.IUiEffect

sealed class LoginUiEffect:IUiEffect {

    object Loading:LoginUiEffect()
    object Dismiss:LoginUiEffect()
    object Finish:LoginUiEffect()
    data class Toast(val toast:String):LoginUiEffect()
}
