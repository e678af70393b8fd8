/*
 * Holds screen state; the view model starts it with an empty msg.
 */
package com.at.mine.ui.setting.information.signature

import com.at.common.mvi.IUiState

data class SignatureUiState(
    val msg: String = ""
) : IUiState
