/*
 * Gives the same output as the non-retry variant: a toast of the emailTip current when invoked.
 */
package com.at.mine.ui.register

class GetVerifyCodeEmailTipToastRetry(
    private val viewModel: RegisterViewModel
): () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast((viewModel.state.value).emailTip)
}
