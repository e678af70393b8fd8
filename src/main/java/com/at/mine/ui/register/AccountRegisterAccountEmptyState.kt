/*
 * Reducer that sets the account tip to the empty-account warning.
 */
package com.at.mine.ui.register

/**
 * 账号为空
 */
object AccountRegisterAccountEmptyState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        accountTip = "账号不能为空！"
    )

}
