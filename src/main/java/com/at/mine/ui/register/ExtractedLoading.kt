/*
 * Stateless effect factory that always yields the shared Loading effect.
 */
package com.at.mine.ui.register

object ExtractedLoading : () -> RegisterUiEffect {
    override fun invoke() = RegisterUiEffect.Loading
}
