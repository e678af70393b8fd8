/*
 * Events the star detail screen sends: the first load, refresh, loading more, setting the star id
 * to show (which may be null) and passing in an ad view helper.
 */
package com.at.home.ui.star.ui.detail

import com.at.common.mvi.IUiEvent
import com.at.home.util.AdsGenerateViewUtil

sealed class StarDetailUiEvent : IUiEvent {
    object InitData : StarDetailUiEvent()
    object RefreshData : StarDetailUiEvent()
    object LoadMoreData : StarDetailUiEvent()

    data class SetStarId(val id: Int?) : StarDetailUiEvent()

    data class InitAdvUtil(val util: AdsGenerateViewUtil) : StarDetailUiEvent()

}
