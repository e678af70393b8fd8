/*
 * Reducer that sets the confirm-password tip to the 6-20 character format warning.
 */
package com.at.mine.ui.register

/**
 * 确认密码格式
 */
object AccountRegisterConfirmPwdFormatState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        confirmPwdTip = "密码由6-20位字符，数字，下划线组成！"
    )

}
