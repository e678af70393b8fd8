/*
 * Events the order screen sends to its view model; the only one is the first load.
 */
package com.at.member.ui.order

import com.at.common.mvi.IUiEvent

sealed class MyOrderUiEvent : IUiEvent {
    object InitData : MyOrderUiEvent()
}
