/*
 * Reducer that clears the account, password and confirm-password tips; other fields are kept.
 */
package com.at.mine.ui.register

/**
 * 刷新重置数据
 */
object AccountRegisterClearState : (RegisterUiState) -> RegisterUiState {
    override fun invoke(state: RegisterUiState): RegisterUiState = state.copy(
        accountTip = "",
        pwdTip = "",
        confirmPwdTip = ""
    )

}
