/*
 * State reducer setting verifyCodeTip to the enter-code prompt, copying other fields.
 */
package com.at.mine.ui.register

object SmsRegisterVerifyCodeTipState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) = it.copy(verifyCodeTip = "请输入验证码")
}
