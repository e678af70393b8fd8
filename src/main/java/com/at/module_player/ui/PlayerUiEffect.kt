/*
 * A closed set of one-off player-screen effects, each carrying only the data its handler needs.
 * Because the class is sealed, a `when` over these effects can be checked for exhaustiveness.
 */
package com.at.module_player.ui

import com.at.common.mvi.IUiEffect
import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.TryWatchBean
import com.at.module_player.entity.VodInfo
import com.at.module_player.ui.binder.LevelBinder
import com.at.module_player.ui.binder.RouteBinder
import com.at.module_player.utils.AdvInfoBean

sealed class PlayerUiEffect : IUiEffect {

    data class Toast(val msg: String) : PlayerUiEffect()

    data class Loading(val content:String="") : PlayerUiEffect()
    object Dismiss : PlayerUiEffect()
    /**
     * router and level are nullable, so Play can be sent without route or level data.
     */
    data class Play(
        val info: VodInfo,
        val router: RouteBinder.RouteData?,
        val level: LevelBinder.LevelData?
    ) : PlayerUiEffect()

    object PlayLoading: PlayerUiEffect()
    object VideoInfoFail : PlayerUiEffect()
    object InitVideoPlayer : PlayerUiEffect()

    /**
     * PlayBeforeAd and PlayPauseAd carry the same AdvInfoBean type, so only the variant tells the
     * handler which ad slot to fill.
     */
    data class PlayBeforeAd(val info: AdvInfoBean) : PlayerUiEffect()
    data class PlayPauseAd(val info: AdvInfoBean) : PlayerUiEffect()

    data class PayForPlay(val info: VodInfo) : PlayerUiEffect()
    data class PayStatus(val result: Boolean) : PlayerUiEffect()

    object ShowFloatAd: PlayerUiEffect()

    /**
     * Only tryWatchBean is required; info and address may be null.
     */
    data class TryWatch(val tryWatchBean: TryWatchBean,val info: VodInfo?,val address: PlayAddress?) : PlayerUiEffect()

}
