/*
 * Sets both style and startTimer to the given value, so passing 2 gives style 2 and startTimer 2.
 */
package com.at.mine.ui.register

class GetVerifyCodeStyleState(
    private val style: Int
) : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) =
        it.copy(style = style, startTimer = style)
}
