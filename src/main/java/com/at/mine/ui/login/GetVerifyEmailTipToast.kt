/*
 * Wraps the view model's emailTip in a toast, reading the state only when invoked, so the tip must
 * be set first.
 */
package com.at.mine.ui.login

internal class GetVerifyEmailTipToast(private val viewModel: LoginViewModel) : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.emailTip)
    }
}
