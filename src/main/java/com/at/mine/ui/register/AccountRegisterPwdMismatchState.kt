/*
 * Reducer that writes the mismatch message into the confirm-password tip, not the password tip.
 */
package com.at.mine.ui.register

/**
 * 两次密码输入不一致
 */
object AccountRegisterPwdMismatchState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        confirmPwdTip = "两次输入的密码不同"
    )

}
