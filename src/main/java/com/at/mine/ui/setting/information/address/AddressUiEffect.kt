/*
 * One-shot signal that the save succeeded and the screen should close.
 */
package com.at.mine.ui.setting.information.address

import com.at.common.mvi.IUiEffect

sealed class AddressUiEffect : IUiEffect {
    object Finish : AddressUiEffect()
}
