/*
 * Sets pwdTip to a message describing the 6-20 character password format.
 */
package com.at.mine.ui.login

internal object AccountLoginPwdFormatTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(pwdTip = "密码由6-20位字符，数字，下划线组成！")
    }
}
