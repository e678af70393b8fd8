/*
 * No effect subtypes are declared, so this screen defines no one-off effects.
 */
package com.at.mine.ui.setting.information.address

import com.at.common.mvi.IUiEffect

sealed class ArrivalAddressUiEffect : IUiEffect
