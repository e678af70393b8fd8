/*
 * Clears phoneTip and verifyCodeTip to empty strings, leaving other fields unchanged.
 */
package com.at.mine.ui.register

object SmsRegisterResetState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) = it.copy(phoneTip = "", verifyCodeTip = "")
}
