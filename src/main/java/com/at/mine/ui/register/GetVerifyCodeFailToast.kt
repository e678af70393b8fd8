/*
 * Wraps a failed response's message as a toast, and a null msg becomes empty text.
 */
package com.at.mine.ui.register

import com.at.common.network.BaseBean

class GetVerifyCodeFailToast(
    private val bean: BaseBean<Any>
) : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast(bean.msg ?: "")
}
