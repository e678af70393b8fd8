/*
 * Takes no input and returns LoginUiEffect.Loading on every call.
 */
package com.at.mine.ui.login

internal object EmailLoginLoading : () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Loading
    }
}
