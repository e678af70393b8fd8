/*
 * Takes no input and returns LoginUiEffect.Dismiss on every call.
 */
package com.at.mine.ui.login

internal object GetVerifyDismiss : () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Dismiss
    }
}
