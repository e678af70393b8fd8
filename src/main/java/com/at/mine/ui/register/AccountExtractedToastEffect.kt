/*
 * Turns a server response into a toast effect carrying its message text.
 */
package com.at.mine.ui.register

import com.at.common.network.BaseBean

/**
 * 账号注册提取Toast提示
 */
class AccountExtractedToastEffect(private val result: BaseBean<Any>) : () -> RegisterUiEffect {
    /**
     * A null message becomes an empty toast text.
     */
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.Toast(result.msg ?: "")

}
