/*
 * Inputs of the found page: first load, load more, refresh, a tag filter, the expand flag and the
 * ad view helper to use.
 */
package com.at.home.ui.fund

import com.at.common.mvi.IUiEvent
import com.at.home.util.AdsGenerateViewUtil

sealed class FoundUiEvent : IUiEvent {
    object InitLoadData : FoundUiEvent()
    object LoadDataMore : FoundUiEvent()
    object RefreshData : FoundUiEvent()
    data class Filter(val tagId: Int) : FoundUiEvent()
    data class IsExpand(val isExpand: Boolean) : FoundUiEvent()
    data class InitAdv(val util: AdsGenerateViewUtil) : FoundUiEvent()
}
