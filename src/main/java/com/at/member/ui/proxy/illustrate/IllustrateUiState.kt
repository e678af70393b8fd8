/*
 * Screen state: the loaded rule list plus the rule currently selected.
 */
package com.at.member.ui.proxy.illustrate

import com.at.common.mvi.IUiState
import com.at.member.entity.MemberRuleBean

data class IllustrateUiState(
    val data: List<MemberRuleBean> = emptyList(),
    val member: MemberRuleBean? = null
) : IUiState
