/*
 * User intents for the gold transaction screen: first load, refresh, loading the next page, and an
 * exchange whose style defaults to 0.
 */
package com.at.member.ui.transaction

import com.at.common.mvi.IUiEvent

sealed class GoldTransactionUiEvent : IUiEvent {
    object InitData : GoldTransactionUiEvent()
    object RefreshData : GoldTransactionUiEvent()
    object LoadMoreData : GoldTransactionUiEvent()
    data class Exchange(val style: Int = 0) : GoldTransactionUiEvent()
}
