/*
 * Toasts the wrapped email login response's msg, or an empty string when msg is null.
 */
package com.at.mine.ui.login

import com.at.common.network.BaseBean
import com.at.mine.entity.LoginInfo

internal class EmailLoginResultToast(private val bean: BaseBean<LoginInfo>) : () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(bean.msg ?: "")
    }
}
