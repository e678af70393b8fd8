package com.at.common.mvi

/**
 * Marker for a screen's state, held by [BaseAndroidViewModel.state].
 */
interface IUiState
