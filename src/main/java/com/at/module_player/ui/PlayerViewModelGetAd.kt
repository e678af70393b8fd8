/*
 * Emits a single empty advertising list, so collectors receive no ads.
 */
package com.at.module_player.ui

import com.at.module_player.entity.AdvertisingInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<AdvertisingInfo>>.getAd() {
    val ad = arrayListOf<AdvertisingInfo>()
    emit(ad)
}
