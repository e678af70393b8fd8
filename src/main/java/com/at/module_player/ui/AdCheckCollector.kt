/*
 * Checks each emitted list for an ad: if its first element is a VodInfo, viewModel.checkAd runs on
 * it, and empty lists or other element types are skipped.
 */
package com.at.module_player.ui

import com.at.module_player.entity.VodInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查广告
 */
internal class AdCheckCollector<T>(private val viewModel: PlayerViewModel) :
    FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isEmpty()) return
        if (value[0] is VodInfo) {
            viewModel.checkAd(value[0] as VodInfo)
        }
    }
}
