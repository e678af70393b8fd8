/*
 * Copies the state with accountTip and pwdTip set empty; all other fields are kept.
 */
package com.at.mine.ui.login

internal object AccountLoginClearTips : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(
            accountTip = "",
            pwdTip = ""
        )
    }
}
