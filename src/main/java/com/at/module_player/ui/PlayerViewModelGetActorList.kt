/*
 * Emits a fixed list of three placeholder stars named star1 to star3, with no network call.
 */
package com.at.module_player.ui

import com.at.module_player.entity.StarInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<StarInfo>>.getActorList() {
    // 模拟数据
    val star1 = StarInfo(name = "star1")
    val star2 = StarInfo(name = "star2")
    val star3 = StarInfo(name = "star3")

    emit(mutableListOf(star1, star2, star3))
}
