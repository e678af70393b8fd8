/*
 * Sealed set of intents the report screen sends, covering first load, refresh, paging, filtering
 * and deletion.
 */
package com.at.mine.ui.message.report

import com.at.common.mvi.IUiEvent
import com.at.mine.entity.ReportBean

sealed class ReportUiEvent : IUiEvent {
    object InitData : ReportUiEvent()
    object RefreshData : ReportUiEvent()

    object LoadMoreData : ReportUiEvent()

    /**
     * Carries the filter as a raw Int code.
     */
    data class Filter(val type: Int): ReportUiEvent()

    data class DeleteReport(val bean: ReportBean): ReportUiEvent()
}
