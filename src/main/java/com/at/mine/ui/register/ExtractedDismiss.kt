/*
 * Stateless effect factory that always yields the shared Dismiss effect.
 */
package com.at.mine.ui.register

object ExtractedDismiss : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Dismiss
}
