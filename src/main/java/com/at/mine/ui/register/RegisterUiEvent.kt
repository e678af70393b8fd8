/*
 * Events that all register pages send to the shared RegisterViewModel. SaveData carries edits to
 * the fields, and HeartData carries tab and agreement changes. The others are single actions:
 * showing or hiding either password, registering, asking for a code, the start-up load and
 * CheckVisitSuccess.
 */
package com.at.mine.ui.register

import com.at.common.mvi.IUiEvent

sealed class RegisterUiEvent : IUiEvent {

    /**
     * style is the page index; either field may be sent alone.
     */
    data class HeartData(val style: Int? = null, val checked: Boolean? = null) : RegisterUiEvent()

    object PwdVisible : RegisterUiEvent()

    object ConfirmPwdVisible : RegisterUiEvent()

    object Register : RegisterUiEvent()

    object GetVerifyCode : RegisterUiEvent()

    object CheckVisitSuccess : RegisterUiEvent()

    object InitHeartData : RegisterUiEvent()

    /**
     * A null field keeps the value saved before.
     */
    data class SaveData(
        val account: String? = null,
        val pwd: String? = null,
        val pwdAgain: String? = null,
        val visit: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val verifyCode: String? = null
    ) : RegisterUiEvent()
}
