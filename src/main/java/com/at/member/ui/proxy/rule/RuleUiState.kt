/*
 * Rule-screen state holding the rule list, which stays empty until loaded.
 */
package com.at.member.ui.proxy.rule

import com.at.common.mvi.IUiState
import com.at.member.entity.MemberRuleBean

data class RuleUiState(val data: List<MemberRuleBean> = emptyList()) : IUiState
