/*
 * Produces a toast showing whatever emailTip the view model's state holds at the moment of
 * invocation.
 */
package com.at.mine.ui.login

internal class GetVerifyEmailToast(private val viewModel: LoginViewModel) : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.emailTip)
    }
}
