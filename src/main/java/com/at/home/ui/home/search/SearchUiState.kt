package com.at.home.ui.home.search

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.home.entity.TagBean

/**
 * mTagSelected is the index in tags of the chosen tag, -1 for none.
 */
data class SearchUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,
    val data: List<Any> = emptyList(),
    val tags: List<TagBean> = emptyList(),
    val mTagSelected: Int = -1
) : IUiState
