/*
 * Toasts the current email tip, so an email state reducer must run first.
 */
package com.at.mine.ui.register

/**
 * 提示UI
 */
class EmailRegisterEmailTipEffect(private val viewModel: RegisterViewModel) : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Toast(viewModel.state.value.emailTip)

}
