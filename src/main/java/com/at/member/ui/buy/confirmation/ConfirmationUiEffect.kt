/*
 * Empty sealed base for one-time confirmation screen effects; it declares no subtypes.
 */
package com.at.member.ui.buy.confirmation

import com.at.common.mvi.IUiEffect

sealed class ConfirmationUiEffect : IUiEffect {
}
