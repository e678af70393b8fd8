/*
 * Lists the one-shot effects RegisterActivity handles: loading shown and dismissed, toast text,
 * finishing with RESULT_OK, and the invite-code dialog.
 */
package com.at.mine.ui.register

import com.at.common.mvi.IUiEffect
import com.at.mine.entity.InviteCodeBean

sealed class RegisterUiEffect : IUiEffect {
    object Loading : RegisterUiEffect()
    object Dismiss : RegisterUiEffect()
    data class Toast(val toast: String) : RegisterUiEffect()
    object Finish : RegisterUiEffect()
    data class CheckInviteCode(val info: InviteCodeBean?) : RegisterUiEffect()
}
