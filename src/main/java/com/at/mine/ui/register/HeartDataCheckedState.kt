package com.at.mine.ui.register

/**
 * A null checked keeps the flag from viewModel's current state, not from the passed-in state.
 */
class HeartDataCheckedState(
    private val checked: Boolean?,
    private val viewModel: RegisterViewModel
) : (RegisterUiState) -> RegisterUiState{
    override fun invoke(it: RegisterUiState) =
        it.copy(
            checked = checked ?: viewModel.state.value.checked,
            // remember the style that was current when this update happened
            lastStyle = it.style
        )
}
