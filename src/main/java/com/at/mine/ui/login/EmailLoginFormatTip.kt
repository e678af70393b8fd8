/*
 * Sets emailTip to a message saying the entered email is wrong.
 */
package com.at.mine.ui.login

internal object EmailLoginFormatTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(emailTip = "输入的邮箱错误")
    }
}
