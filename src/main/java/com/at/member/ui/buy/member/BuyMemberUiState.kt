/*
 * Holds the sorted plans and the index of the preselected plan.
 */
package com.at.member.ui.buy.member

import com.at.common.mvi.IUiState
import com.at.member.entity.MemberBean

data class BuyMemberUiState(val data: List<MemberBean> = emptyList(), val pos: Int? = 0) : IUiState
