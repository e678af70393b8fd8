/*
 * Returns a copy of the state with both phoneTip and verifyCodeTip reset to empty strings.
 */
package com.at.mine.ui.login

internal object SmsLoginClearState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(phoneTip = "", verifyCodeTip = "")
    }
}
