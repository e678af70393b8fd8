/*
 * Holds the gold package list and the optional gold exchange rate; rate stays null until loaded.
 */
package com.at.member.ui.buy.gold

import com.at.common.mvi.IUiState
import com.at.member.entity.GoldRateBean
import com.at.member.entity.MemberBean

data class BuyGoldUiState(
    val data: List<MemberBean> = listOf(),
    val rate: GoldRateBean? = null,
) : IUiState
