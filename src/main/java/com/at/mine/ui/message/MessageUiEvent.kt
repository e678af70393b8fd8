/*
 * Declares the one event MessageViewModel handles, which asks it to load its label list.
 */
package com.at.mine.ui.message

import com.at.common.mvi.IUiEvent

sealed class MessageUiEvent : IUiEvent {
    object InitData : MessageUiEvent()
}
