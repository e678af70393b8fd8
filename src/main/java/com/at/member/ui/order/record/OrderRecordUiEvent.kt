/*
 * The screen's intents are the first load, refresh, loading more pages, and filtering by an
 * integer style.
 */
package com.at.member.ui.order.record

import com.at.common.mvi.IUiEvent

sealed class OrderRecordUiEvent : IUiEvent {
    data class FilterData(val style: Int) : OrderRecordUiEvent()
    object InitData : OrderRecordUiEvent()
    object RefreshData : OrderRecordUiEvent()
    object LoadMore : OrderRecordUiEvent()
}
