/*
 * Toasts the wrapped response's msg, or an empty string when msg is null.
 */
package com.at.mine.ui.login

import com.at.common.network.BaseBean

internal class GetVerifyResultToast(private val bean: BaseBean<Any>) : () -> LoginUiEffect {
    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(bean.msg ?: "")
    }
}
