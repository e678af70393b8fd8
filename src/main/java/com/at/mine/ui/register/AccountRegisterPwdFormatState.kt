/*
 * Reducer that sets the password tip to the 6-20 character format warning.
 */
package com.at.mine.ui.register

/**
 * 密码格式
 */
object AccountRegisterPwdFormatState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        pwdTip = "密码由6-20位字符，数字，下划线组成！"
    )

}
