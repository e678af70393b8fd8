/*
 * Holds the rows of the sign-rule list, empty until loaded.
 */
package com.at.member.ui.fetch.rule

import com.at.common.mvi.IUiState
import com.at.member.entity.SignTaskBean

data class SignRuleUiState(
    val data: List<SignTaskBean> = emptyList(),
) : IUiState
