/*
 * Toasts pwdTip as read from the view model at invoke time.
 */
package com.at.mine.ui.login

internal class AccountLoginPwdTipToast(private val viewModel: LoginViewModel) :
    () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.pwdTip)
    }
}
