/*
 * Screen state holding a single message string, empty by default.
 */
package com.at.mine.ui.setting.information.address

import com.at.common.mvi.IUiState

data class AddressUiState(val msg: String = "") : IUiState
