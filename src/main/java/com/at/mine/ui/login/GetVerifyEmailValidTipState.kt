/*
 * Copies the login state, setting emailTip to the message asking for a correctly formed email.
 */
package com.at.mine.ui.login

internal object GetVerifyEmailValidTipState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(emailTip = "请输入正确的有邮箱")
    }
}
