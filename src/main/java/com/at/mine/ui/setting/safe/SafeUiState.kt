/*
 * Security screen state holding one message, empty by default.
 */
package com.at.mine.ui.setting.safe

import com.at.common.mvi.IUiState

data class SafeUiState(val msg: String = "") : IUiState
