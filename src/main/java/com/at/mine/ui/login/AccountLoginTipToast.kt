/*
 * Toasts accountTip as read from the view model at invoke time.
 */
package com.at.mine.ui.login

internal class AccountLoginTipToast(private val viewModel: LoginViewModel) :
    () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.accountTip)
    }
}
