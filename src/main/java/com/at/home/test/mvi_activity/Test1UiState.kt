/*
 * Screen state for this package's Test1ViewModel, with msg defaulting to null.
 */
package com.at.home.test.mvi_activity

import com.at.common.mvi.IUiState

data class Test1UiState(
    val msg: String? = null,
) : IUiState
