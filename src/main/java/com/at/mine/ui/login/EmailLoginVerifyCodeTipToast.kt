/*
 * Toasts verifyCodeTip as read from the view model at invoke time, not at construction.
 */
package com.at.mine.ui.login

internal class EmailLoginVerifyCodeTipToast(private val viewModel: LoginViewModel) :
    () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.verifyCodeTip)
    }
}
