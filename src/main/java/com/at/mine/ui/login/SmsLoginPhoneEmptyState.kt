/*
 * Copies the state, setting phoneTip to the prompt asking the user for a phone number.
 */
package com.at.mine.ui.login

internal object SmsLoginPhoneEmptyState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(phoneTip = "请输入手机号")
    }
}
