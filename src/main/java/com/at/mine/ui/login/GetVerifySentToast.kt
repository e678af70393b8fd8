/*
 * Takes no input and always returns a toast saying the code was sent.
 */
package com.at.mine.ui.login

internal object GetVerifySentToast : () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast("发送验证码成功，请注意查收！")
    }
}
