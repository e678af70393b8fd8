/*
 * Sends a purchase request for the given play line and toasts the outcome; on success it reloads
 * player data only when no address was passed, then re-emits the try-watch effect if tryWatch is
 * set.
 */
package com.at.module_player.ui

import com.at.common.utils.ToastUtils
import com.at.module_player.entity.PlayAddress
import com.at.module_player.http.ApiService
import com.altemex.network.ApiFactory

suspend fun PlayerViewModel.buyVod(playLineId: Int, address: PlayAddress?) {
    try {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["playLineId"] = playLineId
        val api = ApiFactory.getInstance().create(ApiService::class.java)
        val data = api.buyVod(paramMap)
        if (data.success()) {
            ToastUtils.show("购买成功")

            if (address == null) {
                sendEvent(PlayerUiEvent.InitData)
            }

            tryWatch?.let {
                setEffect {
                    PlayerUiEffect.TryWatch(it, null, null)
                }
            }
        } else {
            ToastUtils.show("购买失败")
        }
    } catch (e: Exception) {
        ToastUtils.show("购买失败")
    }
}
