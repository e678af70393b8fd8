/*
 * Same as AccountLoginTipToast: toasts accountTip read from the view model when invoked.
 */
package com.at.mine.ui.login

internal class AccountLoginTipToastAgain(private val viewModel: LoginViewModel) :
    () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.accountTip)
    }
}
