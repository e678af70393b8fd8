/*
 * Screen inputs to the view model: the startup mode, and trimmed text to save.
 */
package com.at.mine.ui.setting.information.username

import com.at.common.mvi.IUiEvent

sealed class UsernameUiEvent : IUiEvent {

    data class ModifyUserName(val content: String) : UsernameUiEvent()

    data class InitData(val type: String) : UsernameUiEvent()
}
