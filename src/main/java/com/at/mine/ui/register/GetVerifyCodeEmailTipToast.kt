/*
 * Builds a toast from the current emailTip, read from the view model at invocation.
 */
package com.at.mine.ui.register

class GetVerifyCodeEmailTipToast(
    private val viewModel: RegisterViewModel
) : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast((viewModel.state.value).emailTip)
}
