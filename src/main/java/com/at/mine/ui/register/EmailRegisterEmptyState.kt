/*
 * Reducer that sets the email tip to the prompt for entering an email.
 */
package com.at.mine.ui.register

/**
 * 邮箱为空
 */
object EmailRegisterEmptyState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        emailTip = "请输入邮箱"
    )

}
