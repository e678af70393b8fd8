/*
 * Builds a toast from the view model's phoneTip as it stands when invoke is called.
 */
package com.at.mine.ui.login

internal class GetVerifyPhoneToast(private val viewModel: LoginViewModel) : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(viewModel.state.value.phoneTip)
    }
}
