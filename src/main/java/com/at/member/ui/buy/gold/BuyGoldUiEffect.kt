/*
 * Declares the empty set of one-off UI effects for the gold purchase screen.
 */
package com.at.member.ui.buy.gold

import com.at.common.mvi.IUiEffect

sealed class BuyGoldUiEffect : IUiEffect {
}
