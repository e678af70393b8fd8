/*
 * Stateless effect factory that always yields the shared Finish effect.
 */
package com.at.mine.ui.register

object ExtractedFinish: () -> RegisterUiEffect {
    override fun invoke() = RegisterUiEffect.Finish
}
