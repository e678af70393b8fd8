/*
 * Toasts the current confirm-password tip, so the format state reducer must run first.
 */
package com.at.mine.ui.register

/**
 * 确认密码Toast
 */
class AccountRegisterConfirmPwdFormatTipEffect(private val viewModel: RegisterViewModel) : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect =
        RegisterUiEffect.Toast(viewModel.state.value.confirmPwdTip)

}
