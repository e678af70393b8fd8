/*
 * Emits one empty recommendation list of untyped items to the collector.
 */
package com.at.module_player.ui

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<Any>>.getReCommendList() {
    val list = mutableListOf<Any>()

    emit(list)
}
