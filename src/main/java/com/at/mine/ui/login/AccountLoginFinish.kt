/*
 * Takes no input and returns LoginUiEffect.Finish on every call.
 */
package com.at.mine.ui.login

internal object AccountLoginFinish : () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Finish
    }
}
