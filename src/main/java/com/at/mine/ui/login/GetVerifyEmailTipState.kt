/*
 * Returns a copy of the login state whose emailTip asks the user to enter an email.
 */
package com.at.mine.ui.login

internal object GetVerifyEmailTipState : Function1<LoginUiState, LoginUiState> {

    override fun invoke(state: LoginUiState): LoginUiState {
        return state.copy(emailTip = "请输入邮箱")
    }
}
