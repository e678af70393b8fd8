/*
 * Copies the state, setting verifyCodeTip to the prompt asking the user for a verification code.
 */
package com.at.mine.ui.login

internal object SmsLoginVerifyCodeEmptyState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(verifyCodeTip = "请输入验证码")
    }
}
