/*
 * Effects for the information screen; the only kind is a toast message.
 */
package com.at.mine.ui.setting.information

import com.at.common.mvi.IUiEffect

sealed class InformationUiEffect : IUiEffect {
    data class Toast(val msg: String) : InformationUiEffect()
}
