/*
 * Flips confirmPwdVisible, so two invocations restore the original value.
 */
package com.at.mine.ui.register

object HandleEventToggleConfirmPwdState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) =
        it.copy(confirmPwdVisible = !it.confirmPwdVisible)
}
