/*
 * Reducer that clears the email and its tip.
 */
package com.at.mine.ui.register

/**
 * 初始数据
 */
object EmailRegisterClearState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        email = "",
        emailTip = ""
    )

}
