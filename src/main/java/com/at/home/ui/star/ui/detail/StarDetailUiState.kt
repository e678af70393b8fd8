package com.at.home.ui.star.ui.detail

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.home.ui.star.entity.StarInfoBean

/**
 *明星
 */
data class StarDetailUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: MutableList<Any> = mutableListOf(),
    val mInfo: StarInfoBean? = null,
    val oldVod : MutableList<Any> = mutableListOf()
) : IUiState
