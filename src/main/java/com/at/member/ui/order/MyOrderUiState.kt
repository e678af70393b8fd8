package com.at.member.ui.order

import com.at.common.mvi.IUiState
import com.at.member.entity.MemberBean

/**
 * @description 订单列表所需数据
 */
data class MyOrderUiState(val data: List<MemberBean> = emptyList()) : IUiState
