/*
 * Gives the same output as the non-retry variant: a toast of phoneTip read at invocation.
 */
package com.at.mine.ui.register

class GetVerifyCodePhoneTipToastRetry(
    private val viewModel: RegisterViewModel
): () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast((viewModel.state.value).phoneTip)
}
