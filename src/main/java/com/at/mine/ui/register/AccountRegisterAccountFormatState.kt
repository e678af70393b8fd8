/*
 * Reducer that sets the account tip to the 3-24 digit format warning.
 */
package com.at.mine.ui.register

/**
 * 账号格式
 */
object AccountRegisterAccountFormatState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        accountTip = "账号必须由3-24位数字字符组成！"
    )

}
