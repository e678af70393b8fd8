/*
 * Same as AccountLoginPwdTipToast: toasts pwdTip read from the view model when invoked.
 */
package com.at.mine.ui.login

internal class AccountLoginPwdTipToastAgain(private val viewModel: LoginViewModel) :
    () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.pwdTip)
    }
}
