/*
 * Copies the state with emailTip and verifyCodeTip emptied; all other fields are kept.
 */
package com.at.mine.ui.login

internal object EmailLoginClearTips : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(
            emailTip = "",//邮箱
            verifyCodeTip = ""//验证码
        )
    }
}
