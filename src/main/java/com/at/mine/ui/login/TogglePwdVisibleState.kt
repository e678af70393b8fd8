/*
 * Flips pwdVisible in a copy of the state, so two successive calls restore the original value.
 */
package com.at.mine.ui.login

internal object TogglePwdVisibleState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(pwdVisible = !state.pwdVisible)
    }
}
