package com.at.mine.ui.login

/**
 * Copies the given style into state and starts that page's countdown; any Int is accepted without checks.
 */
internal class GetVerifyStyle(private val style: Int) : (LoginUiState) -> LoginUiState {
    override fun invoke(setState: LoginUiState): LoginUiState {
        return setState.copy(style = style, startTimer = style)
    }
}
