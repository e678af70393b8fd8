/*
 * Copies the state with a prompt asking for an email in emailTip.
 */
package com.at.mine.ui.login

internal object EmailLoginEmptyTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(emailTip = "请输入邮箱")
    }
}
