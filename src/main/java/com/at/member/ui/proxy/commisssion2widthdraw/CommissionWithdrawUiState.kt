/*
 * Holds the commission withdraw screen's state in one immutable data class.
 */
package com.at.member.ui.proxy.commisssion2widthdraw

import com.at.common.mvi.IUiState
import com.at.member.entity.CommissionAddressBean
import com.at.member.entity.WithdrawCalculateBean
import com.at.member.entity.WithdrawInfoBean

/**
 * Every field has a default, so an empty state needs no arguments; curAddress and calculateValue
 * stay null until given.
 */
data class CommissionWithdrawUiState(
    val info: WithdrawInfoBean? = null,
    val address: List<CommissionAddressBean> = listOf(),
    val curAddress: CommissionAddressBean? = null,
    val calculateValue: WithdrawCalculateBean? = null,
) : IUiState
