/*
 * State reducer setting phoneTip to the not-a-phone-number prompt and copying the rest.
 */
package com.at.mine.ui.register

object SmsRegisterPhoneInvalidTipState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) = it.copy(phoneTip = "输入的不是手机号，请重新输入")
}
