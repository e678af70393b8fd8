/*
 * Builds a toast effect showing the view model's emailTip as it stands when invoked.
 */
package com.at.mine.ui.register

class EmailRegisterEmailTipToast(
    private val viewModel: RegisterViewModel
) : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast((viewModel.state.value).emailTip)
}
