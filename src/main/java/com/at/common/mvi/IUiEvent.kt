package com.at.common.mvi

/**
 * Marker for what a screen asks its view model to do, passed to [BaseAndroidViewModel.sendEvent].
 */
interface IUiEvent
