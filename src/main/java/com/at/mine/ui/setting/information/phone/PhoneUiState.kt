/*
 * Screen state holding only a message string, which is empty by default.
 */
package com.at.mine.ui.setting.information.phone

import com.at.common.mvi.IUiState

data class PhoneUiState(val msg : String = ""): IUiState
