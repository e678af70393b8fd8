/*
 * Builds the effect that dismisses the registration loading dialog.
 */
package com.at.mine.ui.register

/**
 * 账号注册关闭loading弹窗
 */
object AccountExtractedDismissEffect : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Dismiss
}
