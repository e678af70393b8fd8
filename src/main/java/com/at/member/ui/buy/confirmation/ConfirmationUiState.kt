/*
 * Confirmation screen state: a numeric order status starting at 1, plus the first fetched order
 * details.
 */
package com.at.member.ui.buy.confirmation

import com.at.common.mvi.IUiState
import com.at.member.entity.PayOrderStatusBean

data class ConfirmationUiState(
    val status: Int? = 1,
    val info: PayOrderStatusBean? = null
): IUiState
