/*
 * Turns a server response's msg into a toast effect, substituting an empty string when msg is
 * null, so the toast never carries null text.
 */
package com.at.mine.ui.login

import com.at.common.network.BaseBean
import com.at.mine.entity.LoginInfo

internal class SmsLoginMessageToast(private val bean: BaseBean<LoginInfo>) : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast(bean.msg.orEmpty())
    }
}
