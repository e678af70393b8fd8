/*
 * Toasts the confirm-password tip, which the password-mismatch reducer writes, so that reducer
 * must run first.
 */
package com.at.mine.ui.register

/**
 * 两次密码输入不一致Toast
 */
class AccountRegisterConfirmPwdMismatchTipEffect(private val viewModel: RegisterViewModel) : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect =
        RegisterUiEffect.Toast(viewModel.state.value.confirmPwdTip)

}
