/*
 * Toasts the wrapped login response's msg, or an empty string when msg is null.
 */
package com.at.mine.ui.login

import com.at.common.network.BaseBean
import com.at.mine.entity.LoginInfo

internal class AccountLoginResultToast(private val result: BaseBean<LoginInfo>) :
    () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(result.msg ?: "")
    }
}
