/*
 * Builds the effect that shows the registration loading dialog.
 */
package com.at.mine.ui.register

/**
 * 账号注册显示loading弹窗
 */
object AccountExtractedLoadingEffect : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Loading
}
