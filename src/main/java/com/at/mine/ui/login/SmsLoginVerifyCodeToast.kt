/*
 * Wraps the view model's current verifyCodeTip in a toast, so the tip must be set beforehand for
 * the toast to carry text.
 */
package com.at.mine.ui.login

internal class SmsLoginVerifyCodeToast(private val viewModel: LoginViewModel) : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.verifyCodeTip)
    }
}
