/*
 * One-time mine-screen effects: the result of an invite code check, and a success signal.
 */
package com.at.mine.ui

import com.at.common.mvi.IUiEffect
import com.at.mine.entity.InviteCodeBean

sealed class MineEffect : IUiEffect{
    data class CheckInviteCode(val info : InviteCodeBean?) : MineEffect()

    object Success : MineEffect()
}
