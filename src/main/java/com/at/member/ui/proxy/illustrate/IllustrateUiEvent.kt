/*
 * Events sent to the view model: InitData requests loading, and CurrentBanner carries the selected
 * page's bean, which may be null.
 */
package com.at.member.ui.proxy.illustrate

import com.at.common.mvi.IUiEvent
import com.at.member.entity.MemberRuleBean

sealed class IllustrateUiEvent : IUiEvent {

    object InitData : IllustrateUiEvent()

    data class CurrentBanner(val member: MemberRuleBean? = null) : IllustrateUiEvent()
}
