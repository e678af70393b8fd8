/*
 * Immutable state for the gold transaction list. It holds the page, refresh and load-more statuses
 * and the loaded TransactionBean rows, and starts empty, idle and with no data.
 */
package com.at.member.ui.transaction

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.entity.TransactionBean

data class GoldTransactionUiState(
    val pageStatus: PageStatus = PageStatus.Empty,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<TransactionBean> = emptyList(),
) : IUiState
