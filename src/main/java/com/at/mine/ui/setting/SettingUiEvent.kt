/*
 * Events sent to SettingViewModel; InitData is the only one.
 */
package com.at.mine.ui.setting

import com.at.common.mvi.IUiEvent

sealed class SettingUiEvent: IUiEvent {
    object InitData : SettingUiEvent()

}
