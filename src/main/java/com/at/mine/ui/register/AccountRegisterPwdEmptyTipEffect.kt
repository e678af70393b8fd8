/*
 * Toasts the current password tip, so the empty state reducer must run first.
 */
package com.at.mine.ui.register

/**
 * 密码提示
 */
class AccountRegisterPwdEmptyTipEffect(private val viewModel: RegisterViewModel) : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Toast(viewModel.state.value.pwdTip)

}
