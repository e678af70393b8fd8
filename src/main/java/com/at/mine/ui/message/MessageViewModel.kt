/*
 * Drives the message screen's state from events. An InitData event starts a coroutine that, after
 * a short pause, fills in four fixed label strings and switches the page to Success. State starts
 * as a default MessageUiState and changes only through setState copies.
 */
package com.at.mine.ui.message

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.PageStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageViewModel @Inject constructor(
    application: Application
) :
    BaseAndroidViewModel<MessageUiState, MessageUiEvent, MessageUiEffect>(application) {
    override fun handleEvent(event: MessageUiEvent) {
        when (event) {
            is MessageUiEvent.InitData -> {
                initData()
            }
        }
    }

    override fun providerInitialState(): MessageUiState = MessageUiState()

    /**
     * Calling this again starts another coroutine that writes the same labels again.
     */
    private fun initData() {
        viewModelScope.launch {
            // Waits 100 ms first; viewModelScope cancels the wait if the view model is cleared.
            delay(100)
            setState {
                copy(style = listOf("举报", "反馈", "评论", "公告"), pageStatus = PageStatus.Success)
            }
        }
    }
}
