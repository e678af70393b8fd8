/*
 * Builds a toast from the view model's verifyCodeTip, read at invocation, not at construction.
 */
package com.at.mine.ui.register

class EmailRegisterVerifyCodeTipToast(
    private val viewModel: RegisterViewModel
) : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast((viewModel.state.value).verifyCodeTip)
}
