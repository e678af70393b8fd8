/*
 * Reads phoneTip from the view model's current state at invoke time and wraps it in a toast.
 */
package com.at.mine.ui.login

internal class SmsLoginPhoneToast(private val viewModel: LoginViewModel) : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.phoneTip)
    }
}
