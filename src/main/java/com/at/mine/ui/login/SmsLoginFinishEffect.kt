/*
 * Returns the Finish effect on every call, holding no state of its own.
 */
package com.at.mine.ui.login

internal object SmsLoginFinishEffect : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Finish
    }
}
