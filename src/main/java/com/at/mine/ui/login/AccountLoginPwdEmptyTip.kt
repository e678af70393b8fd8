/*
 * Copies the state with a password-empty message in pwdTip, keeping accountTip as is.
 */
package com.at.mine.ui.login

internal object AccountLoginPwdEmptyTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(pwdTip = "密码不能为空！")
    }
}
