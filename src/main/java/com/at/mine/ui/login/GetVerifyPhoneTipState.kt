/*
 * Copies the login state with phoneTip set to a prompt for a valid phone number.
 */
package com.at.mine.ui.login

internal object GetVerifyPhoneTipState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(phoneTip = "输入正确的手机号")
    }
}
