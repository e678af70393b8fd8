/*
 * Chooses what the player does once trial-watch data arrives: it posts a TryWatch effect first
 * whenever there is a bean, then posts either a playback effect or a pay-for-play effect.
 */
package com.at.module_player.ui

import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.TryWatchBean
import com.at.module_player.entity.VodInfo

internal class TryWatchHandler(private val viewModel: PlayerViewModel, private val info: VodInfo) :
    suspend (PlayAddress?, TryWatchBean?) -> Unit {
    override suspend fun invoke(address: PlayAddress?, bean: TryWatchBean?) {
        if (bean != null) {
            viewModel.setEffect(TryWatchEffect(bean, viewModel, address))
        }
        // Playback starts when there is an address or the bean is open; for example, a null
        // address with open false posts TryWatch and then PayForPlay.
        if (address != null || (bean != null && bean.open == true)) {
            //开始试看
            var hasAd = viewModel.advUtil?.let {
                it.playBeforeAd()?.run {
                    content?.length ?: 0 > 0
                } ?: false//播放前广告
            } ?: false
            if (hasAd) {
                viewModel.setEffect(PlayBeforeAdEffect(viewModel))
            } else {
                viewModel.setEffect(PlayEffect(info))
            }
        } else {
            viewModel.setEffect(PayForPlayEffect(info))
        }
    }
}
