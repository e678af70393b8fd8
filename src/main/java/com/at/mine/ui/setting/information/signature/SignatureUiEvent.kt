/*
 * Declares the user action carrying the signature text to submit.
 */
package com.at.mine.ui.setting.information.signature

import com.at.common.mvi.IUiEvent

sealed class SignatureUiEvent : IUiEvent {
    data class Signature(val signature: String) : SignatureUiEvent()
}
