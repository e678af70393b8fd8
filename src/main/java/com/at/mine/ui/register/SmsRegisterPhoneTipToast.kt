/*
 * Builds a toast effect with the view model's phoneTip, read when invoked.
 */
package com.at.mine.ui.register

class SmsRegisterPhoneTipToast(
    private val viewModel: RegisterViewModel
) : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast((viewModel.state.value).phoneTip)
}
