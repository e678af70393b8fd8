/*
 * Turns a login response's message into a toast, and a null msg yields an empty toast.
 */
package com.at.mine.ui.register

import com.at.common.network.BaseBean
import com.at.mine.entity.LoginInfo

class ExtractedMsgToast(
    private val bean: BaseBean<LoginInfo>
) : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast(bean.msg ?: "")
}
