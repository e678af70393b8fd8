/*
 * Reducer that sets the email tip to the prompt for a valid email.
 */
package com.at.mine.ui.register

/**
 * 邮箱格式
 */
object EmailRegisterFormatState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        emailTip = "请输入正确的邮箱"
    )

}
