/*
 * Copies the state with an account-empty message in accountTip; pwdTip is untouched.
 */
package com.at.mine.ui.login

internal object AccountLoginEmptyTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(accountTip = "账号不能为空！")
    }
}
