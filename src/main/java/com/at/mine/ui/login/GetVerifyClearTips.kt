package com.at.mine.ui.login

/**
 * Resets style to -1 and the countdown as well as clearing the email and phone tips.
 */
internal object GetVerifyClearTips : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(
            emailTip = "",//邮箱
            phoneTip = "",//手机
            style = -1,
            startTimer = null
        )
    }
}
