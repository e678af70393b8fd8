/*
 * Yields the shared Loading effect on each call, without reading or changing any state.
 */
package com.at.mine.ui.login

internal object GetVerifyLoadingEffect : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Loading
    }
}
