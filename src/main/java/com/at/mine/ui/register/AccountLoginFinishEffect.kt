/*
 * Builds the effect that ends the screen once registration login completes.
 */
package com.at.mine.ui.register

/**
 * 账号注册登录完成
 */
object AccountLoginFinishEffect : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Finish

}
