/*
 * Small tuples of one, two or three state values that compare by value.
 */
package com.at.common.mvi

/**
 * Data classes, so equal tuples compare equal and repeated values are filtered by collectState.
 */
data class StateTuple1<A>(val a: A)

data class StateTuple2<A, B>(val a: A, val b: B)

data class StateTuple3<A, B, C>(val a: A, val b: B, val c: C)
