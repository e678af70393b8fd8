/*
 * Copies the state with a prompt asking for a phone number in phoneTip.
 */
package com.at.mine.ui.login

internal object GetVerifyPhoneEmptyTip : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(phoneTip = "请输入手机号")
    }
}
