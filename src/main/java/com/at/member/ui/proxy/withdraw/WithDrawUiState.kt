package com.at.member.ui.proxy.withdraw

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.entity.DataXBean

/**
 * Starts loading, with no records and no summary until the first page arrives.
 */
data class WithDrawUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<DataXBean> = emptyList(),
    val statistics: WithDrawViewModel.WithTotalBean? = null
) : IUiState
