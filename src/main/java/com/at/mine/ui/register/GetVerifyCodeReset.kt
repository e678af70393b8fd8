/*
 * Clears the phone and email tips, sets style to -1 and sets startTimer to null, keeping other
 * fields.
 */
package com.at.mine.ui.register

object GetVerifyCodeReset : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) = it.copy(phoneTip = "", emailTip = "", style = -1, startTimer = null)
}
