/*
 * Builds a toast from phoneTip in the view model's state, read at the moment it is invoked.
 */
package com.at.mine.ui.login

internal class SmsLoginPhoneTipToast(private val viewModel: LoginViewModel) : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.phoneTip)
    }
}
