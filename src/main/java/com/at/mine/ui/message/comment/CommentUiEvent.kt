/*
 * User intents for the comment list: first load, refresh, paging, filtering by an integer style,
 * and deleting one ReportBean entry.
 */
package com.at.mine.ui.message.comment

import com.at.common.mvi.IUiEvent
import com.at.mine.entity.ReportBean

sealed class CommentUiEvent: IUiEvent {

    object InitData : CommentUiEvent()

    object RefreshData : CommentUiEvent()

    object LoadMoreData : CommentUiEvent()

    data class Filter(val style: Int) : CommentUiEvent()

    data class DeleteComment(val bean: ReportBean) : CommentUiEvent()
}
