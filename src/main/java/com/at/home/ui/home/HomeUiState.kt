package com.at.home.ui.home

import com.at.common.mvi.IUiState
import com.at.common.status.PageStatus
import com.at.home.entity.CategoryBean
import com.at.home.entity.NoticeBean
import com.at.home.util.AdvInfoBean

/**
 * The home shell: the category tabs, the notices of type 1 and the pop-up ads.
 */
data class HomeUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val tabs: List<CategoryBean>? = null,
    val notices: List<NoticeBean>? = null,
    val popData: List<AdvInfoBean>? = null
) : IUiState
