/*
 * Toasts the current password tip, so the format state reducer must run first.
 */
package com.at.mine.ui.register

/**
 * 密码Toast
 */
class AccountRegisterPwdFormatTipEffect(private val viewModel: RegisterViewModel) : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Toast(viewModel.state.value.pwdTip)

}
