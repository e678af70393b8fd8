/*
 * Yields a fixed toast confirming that the verification code was sent, and reads no state.
 */
package com.at.mine.ui.register

object GetVerifyCodeSuccessToast : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast("发送验证码成功，请注意查收！")
}
