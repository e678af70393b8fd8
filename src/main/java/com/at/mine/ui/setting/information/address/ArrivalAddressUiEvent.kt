package com.at.mine.ui.setting.information.address

import com.at.common.mvi.IUiEvent

/**
 * These are the events the screen and its rows send to the view model. Delete and DefaultAddress
 * carry the row's adapter position.
 */
sealed class ArrivalAddressUiEvent : IUiEvent {
    object InitData : ArrivalAddressUiEvent()
    object RefreshData : ArrivalAddressUiEvent()
    object LoadMoreData : ArrivalAddressUiEvent()
    data class Delete(val pos:Int) : ArrivalAddressUiEvent()
    data class DefaultAddress(val pos:Int) : ArrivalAddressUiEvent()
}
