/*
 * Inputs of a category page: first load, next page, refresh, which category to show, a filter
 * choice, the expand flag and the ad helper.
 */
package com.at.home.ui.home.dynamic

import com.at.common.mvi.IUiEvent
import com.at.home.util.AdsGenerateViewUtil

sealed class DynamicUiEvent : IUiEvent {
    object InitLoadData : DynamicUiEvent()
    object LoadDataMore : DynamicUiEvent()
    object RefreshData : DynamicUiEvent()

    /**
     * id is the category id that the page shows.
     */
    data class HeaderData(val id: String) : DynamicUiEvent()

    /**
     * style names the filter row the id was chosen in: "style" (or ""), "language", "year",
     * "region", "charge", "label", or "tag" for the tag row.
     */
    data class Filter(val tagId: Int?, val style: String) : DynamicUiEvent()
    /**
     * Carries the new expanded value itself rather than asking for a toggle.
     */
    data class IsExpand(val isExpand: Boolean) : DynamicUiEvent()
    data class InitAdv(val util: AdsGenerateViewUtil) : DynamicUiEvent()
}
