/*
 * Events from the address screen: the submitted text and the add-or-edit mode.
 */
package com.at.mine.ui.setting.information.address

import com.at.common.mvi.IUiEvent

sealed class AddressUiEvent : IUiEvent {
    data class Address(val address: String) : AddressUiEvent()

    data class InitData(val style: String) : AddressUiEvent()
}
