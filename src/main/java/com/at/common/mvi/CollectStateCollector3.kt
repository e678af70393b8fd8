/*
 * Reads three properties from each value and forwards them as one triple tuple, in argument order;
 * the upstream emit suspends until downstream has handled it.
 */
package com.at.common.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class CollectStateCollector3<T>(val downstream: FlowCollector<StateTuple3<Any?, Any?, Any?>>, val property1: KProperty1<T, Any?>, val property2: KProperty1<T, Any?>, val property3: KProperty1<T, Any?>): FlowCollector<T>  {
    override suspend fun emit(value: T) {
        return downstream.emit(StateTuple3(property1.get(value), property2.get(value), property3.get(value)))
    }
}
