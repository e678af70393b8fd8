/*
 * Builds a PlayPauseAd effect from the pause ad at the view model's currentPosition, read each
 * time it is invoked.
 */
package com.at.module_player.ui

import com.at.module_player.utils.AdvInfoBean

/**
 * 播放当前位置的暂停广告
 */
class PlayerViewModelGetPauseAd(
    private val pauseAd: List<AdvInfoBean>,
    private val model: PlayerViewModel
) :
        () -> PlayerUiEffect {
    override fun invoke(): PlayerUiEffect {
        return PlayerUiEffect.PlayPauseAd(pauseAd[model.currentPosition])
    }
}
