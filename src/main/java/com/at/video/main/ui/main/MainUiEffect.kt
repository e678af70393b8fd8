/*
 * Effects the main screen gets: a bottom ad with its info.
 */
package com.at.video.main.ui.main

import com.at.common.mvi.IUiEffect
import com.at.video.main.entity.AdvertisingInfo

sealed class MainUiEffect : IUiEffect {
    data class BottomAd(val info: AdvertisingInfo) : MainUiEffect()
}
