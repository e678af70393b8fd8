/*
 * Copies the login state with checked replaced by the given nullable flag and style passed through
 * unchanged.
 */
package com.at.mine.ui.login

internal class HeartDataCheckedState(private val checked: Boolean?) : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(checked = checked, style = state.style)
    }
}
