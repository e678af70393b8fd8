/*
 * Reports playback progress to the server: the constructor keeps the address, duration, progress
 * and position, and running it in a coroutine sends them through ApiService.browseRecord. A
 * successful response is logged.
 */
package com.at.module_player.ui

import com.at.common.utils.LogUtils
import com.at.module_player.entity.NewAddress
import com.at.module_player.http.ApiService
import com.altemex.network.ApiFactory
import kotlinx.coroutines.CoroutineScope

internal class PlayCountReporter(cur: NewAddress, duration: Long, progress: Int, position: Float) :
    suspend (CoroutineScope) -> Unit {
    private val cur: NewAddress = cur
    private val duration: Long = duration
    private val progress: Int = progress
    private val position: Float = position
    override suspend fun invoke(scope: CoroutineScope) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // A missing line id or video id is sent as 0.
        map["playLineId"] = cur.id ?: 0
        map["videoId"] = cur.videoID ?: 0
        // Duration is in milliseconds and is sent as whole seconds, cut down rather than rounded,
        // so 125900 becomes 125.
        map["duration"] = (duration / 1000.0f).toInt()
        map["progress"] = progress
        // The position is cut down to an integer, so 37.9 is sent as 37.
        map["current"] = position.toInt()
        LogUtils.v("map:$map")
        try {
            val service: ApiService = ApiFactory.getInstance().create(ApiService::class.java)
            val response = service.browseRecord(map)
            if (response.success()) {
                LogUtils.v("成功上报")
            }
        } catch (e: Exception) {
        }
    }
}
