package com.at.mine.ui.setting.information.address

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.mine.entity.AgentAddressBean

/**
 * This is the immutable screen state. The activity reads only data, which replaces the adapter's
 * list. The page, refresh and load-more statuses start empty and idle.
 */
data class ArrivalAddressUiState(
    val pageStatus: PageStatus = PageStatus.Empty,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<AgentAddressBean> = emptyList()
) : IUiState
