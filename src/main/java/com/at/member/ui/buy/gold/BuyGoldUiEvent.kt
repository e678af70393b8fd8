/*
 * Declares the UI events the gold purchase screen sends; InitData requests the initial load.
 */
package com.at.member.ui.buy.gold

import com.at.common.mvi.IUiEvent

sealed class BuyGoldUiEvent : IUiEvent {
    object InitData : BuyGoldUiEvent()
}
