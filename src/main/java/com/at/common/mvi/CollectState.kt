/*
 * Collects state one property at a time: each state becomes that property's value wrapped in a
 * tuple, and repeats are dropped before the callback.
 */
package com.at.common.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KProperty1

/**
 * Collects one property of each state, calling [onEvent] with its first value and then only when
 * it changes; other properties changing do not call it again. Suspends for as long as the state
 * flow lasts.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T, A> Flow<T>.collectState(prop1: KProperty1<T, A>, onEvent: suspend (A) -> Unit) {
    // The cast back to A is unchecked; it holds because the tuple's value came from prop1.
    flow<StateTuple1<Any?>> { this@collectState.collect(CollectStateCollector1(this, prop1)) }
        .distinctUntilChanged()
        .collect { (a) -> onEvent(a as A) }
}
