/*
 * Immutable snapshot of the comment screen, pairing page, refresh and load-more statuses with the
 * loaded items; the defaults describe an empty, idle screen.
 */
package com.at.mine.ui.message.comment

import com.at.common.mvi.IUiState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus

data class CommentUiState(

    val pageStatus: PageStatus = PageStatus.Empty,

    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,

    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreIdle,

    val data: List<Any> = listOf(),
) : IUiState
