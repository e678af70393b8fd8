/*
 * Toasts the current account tip, so the format state reducer must run first.
 */
package com.at.mine.ui.register

/**
 * toast
 */
class AccountRegisterAccountFormatTipEffect(private val viewModel: RegisterViewModel) : () -> RegisterUiEffect {
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Toast(viewModel.state.value.accountTip)

}
