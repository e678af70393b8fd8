/*
 * Immutable mine-screen state. Every field has a default, so MineState() is the empty starting
 * state.
 */
package com.at.mine.ui

import com.at.common.mvi.IUiState
import com.at.mine.entity.HistoryBean

data class MineState(val open: Boolean = false, val agent: Boolean = false, val consumption: Int? = null, val his : List<HistoryBean> = emptyList()) : IUiState
