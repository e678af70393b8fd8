/*
 * Events the main screen sends: initial data load and Tourists.
 */
package com.at.video.main.ui.main

import com.at.common.mvi.IUiEvent

sealed class MainUiEvent : IUiEvent {
    object InitData : MainUiEvent()

    object Tourists : MainUiEvent()
}
