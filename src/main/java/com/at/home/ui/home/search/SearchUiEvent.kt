/*
 * Inputs of the search page: first load, refresh, next page, a tag tap by index, and new query
 * criteria.
 */
package com.at.home.ui.home.search

import com.at.common.mvi.IUiEvent

sealed class SearchUiEvent : IUiEvent {
    object InitLoadData : SearchUiEvent()
    object RefreshData : SearchUiEvent()
    object LoadDataMore : SearchUiEvent()

    /**
     * index is the position of the tapped tag in SearchUiState.tags.
     */
    data class Selected(val index: Int) : SearchUiEvent()

    /**
     * A null field keeps the value sent before: key is the keyword, tagId the tag, id the
     * category.
     */
    data class HeartData(val key: String? = null, val tagId: Int? = null, val id: Int? = null) : SearchUiEvent()
}
