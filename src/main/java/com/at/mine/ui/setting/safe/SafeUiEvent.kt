/*
 * Defines the single event the security screen sends when loading.
 */
package com.at.mine.ui.setting.safe

import com.at.common.mvi.IUiEvent

sealed class SafeUiEvent : IUiEvent {
    object InitData : SafeUiEvent()
}
