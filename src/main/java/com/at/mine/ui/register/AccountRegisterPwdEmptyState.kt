/*
 * Reducer that sets the password tip to the empty-password warning.
 */
package com.at.mine.ui.register

/**
 * 密码为空
 */
object AccountRegisterPwdEmptyState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        pwdTip = "密码不能为空！"
    )

}
