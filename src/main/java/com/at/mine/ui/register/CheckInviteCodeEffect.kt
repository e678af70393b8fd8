/*
 * Wraps a checked invite-code response as an effect carrying its data.
 */
package com.at.mine.ui.register

import com.at.common.network.BaseBean
import com.at.mine.entity.InviteCodeBean

/**
 * 检查邀请码效果
 */
class CheckInviteCodeEffect(private val visitCodeInfo: BaseBean<InviteCodeBean>) : () -> RegisterUiEffect {
    /**
     * The response data must be non-null, or this throws; the task checks that before building the
     * effect.
     */
    override fun invoke(): RegisterUiEffect = RegisterUiEffect.CheckInviteCode(visitCodeInfo.data!!)
}
