/*
 * Maps each upstream value to a one-element tuple holding the given property's value and emits it
 * downstream.
 */
package com.at.common.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class CollectStateCollector1<T>(val downstream: FlowCollector<StateTuple1<Any?>>, val property: KProperty1<T, Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(StateTuple1(property.get(value)))
    }
}
