/*
 * Closed set of UI events: three payload-free singleton objects, plus HeartData, which carries an
 * Int id.
 */
package com.at.home.ui.special.more

import com.at.common.mvi.IUiEvent

/**
 * @Description SpecialMoreUiEvent
 */
sealed class SpecialMoreUiEvent : IUiEvent {
    object InitLoadData : SpecialMoreUiEvent()

    object RefreshData : SpecialMoreUiEvent()

    object LoadData : SpecialMoreUiEvent()

    /**
     * 更新收藏的专题
     */
    data class HeartData(val mId: Int) : SpecialMoreUiEvent()
}
