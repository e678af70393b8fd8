/*
 * Events for the information screen: an initial load, or a new avatar file, an Int gender or a
 * Long birthday.
 */
package com.at.mine.ui.setting.information

import com.at.common.mvi.IUiEvent
import java.io.File

sealed class InformationUiEvent : IUiEvent {
    object InitData : InformationUiEvent()

    data class Avatar(val avatar: File) : InformationUiEvent()

    data class Gender(val gender: Int) : InformationUiEvent()

    data class Birthday(val birthday: Long) : InformationUiEvent()
}
