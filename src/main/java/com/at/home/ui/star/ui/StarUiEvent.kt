/*
 * Sealed intents for the star screen. The data classes carry a string id, or a list index with a
 * nullable numeric id. The objects are payload-free triggers, and InitAdvUtil hands over an
 * AdsGenerateViewUtil instance.
 */
package com.at.home.ui.star.ui

import com.at.common.mvi.IUiEvent
import com.at.home.util.AdsGenerateViewUtil

sealed class StarUiEvent : IUiEvent {

    data class HeaderData(val id: String) : StarUiEvent()
    data class Switch(val index: Int, val id: Int?) : StarUiEvent()

    object InitData : StarUiEvent()
    object RefreshData : StarUiEvent()
    object LoadMoreData : StarUiEvent()
    object ChangeStar : StarUiEvent()

    data class InitAdvUtil(val util: AdsGenerateViewUtil) : StarUiEvent()

}
