package com.at.member.ui.fetch.rule

import com.at.common.mvi.IUiEvent

/**
 * Sent by the activity from loadData to request the rules.
 */
sealed class SignRuleEvent : IUiEvent {
    /**
     * Load the sign-in rules.
     */
    object InitData : SignRuleEvent()
}
