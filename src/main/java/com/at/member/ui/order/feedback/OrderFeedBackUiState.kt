/*
 * Screen state holding a single message string, empty by default.
 */
package com.at.member.ui.order.feedback

import com.at.common.mvi.IUiState

data class OrderFeedBackUiState(val msg: String = "") : IUiState
