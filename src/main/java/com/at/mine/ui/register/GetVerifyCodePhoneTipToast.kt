/*
 * Builds a toast carrying the view model's phoneTip as it stands when invoked.
 */
package com.at.mine.ui.register

class GetVerifyCodePhoneTipToast(
    private val viewModel: RegisterViewModel
) : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast((viewModel.state.value).phoneTip)
}
