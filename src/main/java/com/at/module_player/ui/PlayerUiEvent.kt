/*
 * Defines the closed set of player screen events as a sealed hierarchy under IUiEvent, so a when
 * over PlayerUiEvent can be exhaustive. Events with no payload are singleton objects, and events
 * with a payload are data classes that compare by value.
 */
package com.at.module_player.ui

import com.at.common.mvi.IUiEvent
import com.at.module_player.entity.NewAddress
import com.at.module_player.entity.NewLineBean
import com.at.module_player.entity.PlayAddress
import com.at.module_player.ui.binder.RouteBinder
import com.at.module_player.utils.AdsGenerateViewUtil

sealed class PlayerUiEvent : IUiEvent {

    data class HeaderData(val id: Int) : PlayerUiEvent()

    object InitData : PlayerUiEvent()

    object RefreshData : PlayerUiEvent()

    object Play : PlayerUiEvent()
    object PauseAd : PlayerUiEvent()

    data class SwitchRouter(val router: RouteBinder.RouteData, val position: Int) : PlayerUiEvent()
    data class SwitchRouterLevel(val address: NewLineBean?) : PlayerUiEvent()
    data class SwitchLevel(val level: NewAddress, val position: Int) : PlayerUiEvent()
    /**
     * position is a Float while duration is a Long, and cur may be null, so a receiver must handle
     * an update with no current address.
     */
    data class UpdatePlayTime(val cur: NewAddress?, val position: Float, val duration: Long) :
        PlayerUiEvent()

    object PayForPlay : PlayerUiEvent()

    object ReBackPlayRouter : PlayerUiEvent()


    data class InitAdvUtil(val advUtil: AdsGenerateViewUtil) : PlayerUiEvent()

    data class PayVod(val playLineId: Int, val address: PlayAddress?) : PlayerUiEvent()
}
