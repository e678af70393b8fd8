/*
 * Copies the state with a prompt asking for the verification code in verifyCodeTip.
 */
package com.at.mine.ui.login

internal object EmailLoginVerifyCodeEmptyTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(verifyCodeTip = "请输入验证码")
    }
}
