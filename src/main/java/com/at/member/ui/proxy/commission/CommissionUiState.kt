/*
 * Immutable commission screen state: the page, refresh and load-more statuses plus the commission
 * list and amount totals. Every field has a default, so a fresh instance starts in Loading with
 * idle refresh and load-more, an empty list and zero amounts.
 */
package com.at.member.ui.proxy.commission

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.entity.BrokerageDataXBean

data class CommissionUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,

    val data: List<BrokerageDataXBean> = emptyList(),//佣金列表
    val brokerageCash: Double = 0.0,//提现金额
    val brokerageFreeze: Double = 0.0,//冻结中
    val brokerageTotal: Double = 0.0,//总量 累计获得
    val brokerageUsable: Double = 0.0,//可提现佣金
) : IUiState
