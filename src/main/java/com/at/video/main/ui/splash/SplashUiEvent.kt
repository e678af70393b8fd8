/*
 * Inputs the splash screen sends for handling; every case is an object with no data.
 */
package com.at.video.main.ui.splash

import com.at.common.mvi.IUiEvent

sealed class SplashUiEvent : IUiEvent {
    //拉取页面初始数据
    object InitData : SplashUiEvent()

    object Down : SplashUiEvent()

    object Install : SplashUiEvent()

    object CheckAdv : SplashUiEvent()
}
