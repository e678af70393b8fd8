/*
 * Inputs of the home shell: first load, login, an update check against a version code, and when
 * the pop-ups show.
 */
package com.at.home.ui.home

import com.at.common.mvi.IUiEvent

sealed class HomeUiEvent : IUiEvent {
    object InitLoadData : HomeUiEvent()
    object Login : HomeUiEvent()
    data class CheckUpdate(val versionCode: Long) : HomeUiEvent()

    /**
     * showNow is true when no notice dialog comes first, so the pop-up ads show at once.
     */
    data class ShowNowPop(val showNow: Boolean) : HomeUiEvent()
}
