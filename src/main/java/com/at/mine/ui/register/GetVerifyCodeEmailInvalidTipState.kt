/*
 * State reducer copying the state with emailTip set to the invalid-email prompt.
 */
package com.at.mine.ui.register

object GetVerifyCodeEmailInvalidTipState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) =
        it.copy(emailTip = "请输入正确的有邮箱")
}
