/*
 * Returns the Loading effect on every call, independent of any login state.
 */
package com.at.mine.ui.login

internal object SmsLoginLoadingEffect : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Loading
    }
}
