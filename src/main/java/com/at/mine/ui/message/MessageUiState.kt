/*
 * Holds the message screen's label strings and page status, starting empty and Loading.
 */
package com.at.mine.ui.message

import com.at.common.mvi.IUiState
import com.at.common.status.PageStatus

data class MessageUiState(
    val style: List<String> = listOf(),
    val pageStatus: PageStatus = PageStatus.Loading
) : IUiState
