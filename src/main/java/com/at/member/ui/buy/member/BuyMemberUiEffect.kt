/*
 * Effects the view model sends to show or hide loading.
 */
package com.at.member.ui.buy.member

import com.at.common.mvi.IUiEffect

sealed class BuyMemberUiEffect : IUiEffect {
    object Loading : BuyMemberUiEffect()
    object Dismiss : BuyMemberUiEffect()
}
