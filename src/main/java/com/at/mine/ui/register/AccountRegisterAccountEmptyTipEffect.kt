/*
 * Toasts the current account tip, so the matching state reducer must run first.
 */
package com.at.mine.ui.register

/**
 * 账号提示
 */
class AccountRegisterAccountEmptyTipEffect(private val viewModel: RegisterViewModel) : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Toast(viewModel.state.value.accountTip)

}
