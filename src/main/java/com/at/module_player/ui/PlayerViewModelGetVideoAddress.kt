/*
 * Single-shot flow that fetches the play address for a video id and emits it, or emits null on an
 * unsuccessful response, missing data or any exception.
 */
package com.at.module_player.ui

import com.at.module_player.entity.PlayAddress
import com.at.module_player.http.ApiService
import com.altemex.network.ApiFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getVideoAddress(id: Int): Flow<PlayAddress?> = flow {
    try {
        val rtn = ApiFactory.getInstance().create(ApiService::class.java).getVodAddress(id)
        if (rtn.success() && rtn.data != null)
            emit(rtn.data!!)
        else
            emit(null)
    } catch (e:Exception){
        emit(null)
    }
}
