/*
 * Flow that requests a random list of videos in the given category, capped at the configured guess
 * count, and emits that list once.
 */
package com.at.module_player.ui

import com.at.export_main.IMainService
import com.at.module_player.entity.VodItemBeans
import com.at.module_player.http.ApiService
import com.altemex.network.ApiFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getVideoList(id: Int): Flow<List<VodItemBeans>> = flow {
    val params = mutableMapOf<String, Any>()
    params["categoryId"] = id
    params["random"] = true
    params["limit"] =IMainService.mainService.sysConfig.vodGuessNum
    val rtn = ApiFactory.getInstance().create(ApiService::class.java).getVodList(params)
    try {
        // A null list fails the flow with this Error; the Exception catch below does not wrap it.
        if (rtn.data?.list == null) throw Error("失败")
        emit(rtn.data!!.list!!)
    } catch (e: Exception) {
        throw Error(e.message)
    }

}
