/*
 * Builds a Play effect for the given VodInfo, leaving both remaining arguments null.
 */
package com.at.module_player.ui

import com.at.module_player.entity.VodInfo

data class PlayEffect(private val data: VodInfo):()->PlayerUiEffect{
    override fun invoke(): PlayerUiEffect = PlayerUiEffect.Play(data, null, null)
}
