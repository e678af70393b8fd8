/*
 * State reducer copying the state with phoneTip set to the invalid-phone prompt.
 */
package com.at.mine.ui.register

object GetVerifyCodePhoneInvalidTipState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) =
        it.copy(phoneTip = "输入正确的手机号")
}
