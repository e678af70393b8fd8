/*
 * Events the phone/email edit screen sends: choose the mode, update the inputs, request a code,
 * submit.
 */
package com.at.mine.ui.setting.information.phone

import com.at.common.mvi.IUiEvent

sealed class PhoneUiEvent : IUiEvent{
    data class InitData(val style :String): PhoneUiEvent()
    object SendCode : PhoneUiEvent()
    object Modify : PhoneUiEvent()
    data class Content(val content : String,val verifyCode : String) : PhoneUiEvent()
}
