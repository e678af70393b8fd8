/*
 * Sets accountTip to a message requiring a 3-24 digit-character account.
 */
package com.at.mine.ui.login

internal object AccountLoginFormatTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(accountTip = "账号必须由3-24位数字字符组成！")
    }
}
