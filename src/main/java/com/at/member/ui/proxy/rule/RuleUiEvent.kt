/*
 * The one rule-screen event, carrying the string passed in by the activity.
 */
package com.at.member.ui.proxy.rule

import com.at.common.mvi.IUiEvent

sealed class RuleUiEvent : IUiEvent {
    data class InitData(val data: String) : RuleUiEvent()
}
