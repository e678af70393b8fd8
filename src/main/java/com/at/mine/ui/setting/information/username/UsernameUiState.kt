/*
 * Screen state that holds one message string, empty by default.
 */
package com.at.mine.ui.setting.information.username

import com.at.common.mvi.IUiState

data class UsernameUiState(
    val msg: String = ""
) : IUiState
