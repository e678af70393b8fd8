/*
 * Same as EmailLoginTipToast: toasts emailTip read from the view model when invoked.
 */
package com.at.mine.ui.login

internal class EmailLoginTipToastAgain(private val viewModel: LoginViewModel) :
    () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.emailTip)
    }
}
