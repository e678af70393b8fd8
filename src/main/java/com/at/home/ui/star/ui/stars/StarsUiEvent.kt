/*
 * Sealed events for the stars screen: three loading triggers without data, plus one carrying an ad
 * view utility.
 */
package com.at.home.ui.star.ui.stars

import com.at.common.mvi.IUiEvent
import com.at.home.util.AdsGenerateViewUtil

sealed class StarsUiEvent : IUiEvent {
    object InitData:StarsUiEvent()
    object RefreshData:StarsUiEvent()
    object LoadData:StarsUiEvent()
    data class InitAdvUtil(val util:AdsGenerateViewUtil):StarsUiEvent()
}
