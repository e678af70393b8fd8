package com.at.video.main.ui.main

import com.at.common.mvi.IUiState

/**
 * The main screen keeps no state of its own; its tabs and ads come as effects.
 */
class MainUiState : IUiState
