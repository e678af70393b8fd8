/*
 * Sealed UI events with two singleton cases, InitData and Sign, so a when over them can be
 * exhaustive.
 */
package com.at.member.ui.fetch

import com.at.common.mvi.IUiEvent

sealed class FetchGoldUiEvent : IUiEvent {
    object InitData : FetchGoldUiEvent()
    object Sign : FetchGoldUiEvent()
}
