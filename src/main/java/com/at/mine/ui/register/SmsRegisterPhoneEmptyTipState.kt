/*
 * State reducer setting phoneTip to the empty-phone prompt, leaving other fields unchanged.
 */
package com.at.mine.ui.register

object SmsRegisterPhoneEmptyTipState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) = it.copy(phoneTip = "请输入手机号")
}
