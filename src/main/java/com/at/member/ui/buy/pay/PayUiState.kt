/*
 * Screen state: pay methods for the list, and the member item whose price gives the amount.
 */
package com.at.member.ui.buy.pay

import com.at.common.mvi.IUiState
import com.at.member.entity.MemberBean
import com.at.member.entity.PayMethodBean

data class PayUiState(
    val data: List<PayMethodBean> = emptyList(),
    val info: MemberBean? = null
) : IUiState
