/*
 * Copies the state with phoneTip set to the message that the input is not a phone number.
 */
package com.at.mine.ui.login

internal object SmsLoginPhoneInvalidState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(phoneTip = "输入的不是手机号，请重新输入")
    }
}
