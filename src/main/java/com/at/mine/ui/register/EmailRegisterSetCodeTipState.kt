/*
 * State reducer setting verifyCodeTip to the enter-code prompt, copying all other fields.
 */
package com.at.mine.ui.register

object EmailRegisterSetCodeTipState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(it: RegisterUiState) = it.copy(verifyCodeTip = "请输入验证码")
}
