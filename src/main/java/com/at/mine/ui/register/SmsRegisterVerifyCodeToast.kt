/*
 * Builds a toast effect from the view model's current verify-code tip, read fresh on every call.
 */
package com.at.mine.ui.register

internal class SmsRegisterVerifyCodeToast(
    private val viewModel: RegisterViewModel
) : Function0<RegisterUiEffect> {
    override fun invoke(): RegisterUiEffect =
        RegisterUiEffect.Toast(viewModel.state.value.verifyCodeTip)
}
