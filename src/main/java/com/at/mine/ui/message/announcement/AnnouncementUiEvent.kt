/*
 * Lists the announcement screen's events: initial load, refresh, loading more and filtering.
 */
package com.at.mine.ui.message.announcement

import com.at.common.mvi.IUiEvent

sealed class AnnouncementUiEvent : IUiEvent{
    // 初始化数据
    object InitData : AnnouncementUiEvent()
    // 刷新数据
    object RefreshData : AnnouncementUiEvent()
    // 加载更多数据
    object LoadMoreData : AnnouncementUiEvent()

    /**
     * Carries the integer style chosen for filtering.
     */
    data class Filter(val style:Int):AnnouncementUiEvent()
}
