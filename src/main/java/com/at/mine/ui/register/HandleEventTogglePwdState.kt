/*
 * Flips pwdVisible, so applying it twice returns to the starting state.
 */
package com.at.mine.ui.register

object HandleEventTogglePwdState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) = it.copy(pwdVisible = !it.pwdVisible)
}
