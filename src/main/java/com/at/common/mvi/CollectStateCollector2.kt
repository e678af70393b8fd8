/*
 * Projects each upstream value onto two properties and emits their values downstream as one pair
 * tuple, in argument order.
 */
package com.at.common.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class CollectStateCollector2<T>(val downstream: FlowCollector<StateTuple2<Any?, Any?>>, val property1: KProperty1<T, Any?>, val property2: KProperty1<T, Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(StateTuple2(property1.get(value), property2.get(value)))
    }
}
