/*
 * Returns the Dismiss effect on every call, holding no state of its own.
 */
package com.at.mine.ui.login

internal object SmsLoginDismissEffect : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Dismiss
    }
}
