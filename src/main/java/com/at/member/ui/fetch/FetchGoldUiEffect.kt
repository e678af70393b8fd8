/*
 * Sealed one-off UI effects; the only variant carries a toast message string.
 */
package com.at.member.ui.fetch

import com.at.common.mvi.IUiEffect

sealed class FetchGoldUiEffect : IUiEffect {
    data class Toast(val toast: String) : FetchGoldUiEffect()
}
