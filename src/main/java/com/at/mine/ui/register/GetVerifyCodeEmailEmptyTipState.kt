/*
 * State reducer copying the state with emailTip set to the empty-email prompt.
 */
package com.at.mine.ui.register

object GetVerifyCodeEmailEmptyTipState : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) =
        it.copy(emailTip = "请输入邮箱")
}
