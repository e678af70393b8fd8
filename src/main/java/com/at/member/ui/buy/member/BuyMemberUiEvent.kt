/*
 * Event requesting the plan list, with an optional id to preselect.
 */
package com.at.member.ui.buy.member

import com.at.common.mvi.IUiEvent

sealed class BuyMemberUiEvent : IUiEvent {
    data class InitData(val id: Int? = null) : BuyMemberUiEvent()

}
