/*
 * Events the screen sends to SiftViewModel: first load, refresh, load more, a header id, the ad
 * utility to use, and a footer switch carrying that footer's data and its position in the list.
 */
package com.at.home.ui.home.sift

import com.at.common.mvi.IUiEvent
import com.at.home.ui.home.sift.binder.FooterBinder
import com.at.home.util.AdsGenerateViewUtil

sealed class SiftUiEvent : IUiEvent {
    object InitLoadData : SiftUiEvent()
    object LoadData : SiftUiEvent()
    object RefreshData : SiftUiEvent()

    data class HeaderData(val id: String) : SiftUiEvent()
    data class InitAdvUtil(val util: AdsGenerateViewUtil) : SiftUiEvent()
    data class Switch(val data: FooterBinder.Data, val position: Int) : SiftUiEvent()
}
