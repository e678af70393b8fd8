/*
 * User intents for the feedback list: first load, refresh, paging and filtering by an integer
 * style.
 */
package com.at.mine.ui.message.feedback

import com.at.common.mvi.IUiEvent

sealed class FeedbackUiEvent: IUiEvent {

    object InitData : FeedbackUiEvent()

    object RefreshData : FeedbackUiEvent()

    object LoadMoreData : FeedbackUiEvent()

    data class Filter(val style: Int) : FeedbackUiEvent()
}
