/*
 * Reducer that sets the confirm-password tip to the empty-password warning.
 */
package com.at.mine.ui.register

/**
 * 确认密码为空
 */
object AccountRegisterConfirmPwdEmptyState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        confirmPwdTip = "密码不能为空！"
    )

}
