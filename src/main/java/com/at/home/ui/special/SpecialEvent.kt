/*
 * Closed set of UI events; the three payload-free requests are singleton objects, while the header
 * id and the ad helper travel in data classes.
 */
package com.at.home.ui.special

import com.at.common.mvi.IUiEvent
import com.at.home.util.AdsGenerateViewUtil

/**
 * @Description SpecialEvent
 */
sealed class SpecialEvent : IUiEvent {
    /**
     * Data class, so two events with equal ids compare equal.
     */
    data class HeaderData(val id: String) : SpecialEvent()

    object InitLoadData : SpecialEvent()

    object RefreshData : SpecialEvent()

    object LoadData : SpecialEvent()

    /**
     * 初始化广告帮助类
     */
    data class InitAdsUtil(val util: AdsGenerateViewUtil) : SpecialEvent()
}
