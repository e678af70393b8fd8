/*
 * Checks the first stream of an address by requesting its m3u8 URL; if the response length is not
 * -1, it writes that URL and name into the current info state and continues with getPlayerBefore,
 * otherwise it emits a line-error toast.
 */
package com.at.module_player.ui

import com.at.module_player.entity.Address
import com.at.module_player.http.ApiService
import com.altemex.network.ApiFactory

suspend fun PlayerViewModel.checkVideo(address: Address?) {
    try {
        val m3u8 = address?.group?.get(0)?.addr?.get(0)?.m3u8
            ?: ""
        val videoName = address?.group?.get(0)?.addr?.get(0)?.name
            ?: ""

        if (m3u8.isEmpty()) {
            setEffect {
                PlayerUiEffect.Toast("线路异常")
            }
            return
        }

        val api = ApiFactory.getInstance().create(ApiService::class.java)
        val data = api.download(m3u8)
        if (data.contentLength() != -1L) {
            val info = state.value.info
            info?.info?.url = m3u8
            info?.info?.name = videoName
            setState { copy(info = info) }

            getPlayerBefore()
        } else {
            setEffect {
                PlayerUiEffect.Toast("线路异常")
            }
        }
    } catch (e: Exception) {
        setEffect {
            PlayerUiEffect.Toast("线路异常")
        }
    }
}
