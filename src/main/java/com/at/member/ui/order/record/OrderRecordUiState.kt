/*
 * Holds an immutable snapshot of the order record screen: page, refresh and load-more statuses
 * plus the loaded orders. The defaults describe an empty, idle screen before any data arrives.
 */
package com.at.member.ui.order.record

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.entity.OrderBean

data class OrderRecordUiState(
    val pageStatus: PageStatus = PageStatus.Empty,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<OrderBean> = emptyList()
) : IUiState
