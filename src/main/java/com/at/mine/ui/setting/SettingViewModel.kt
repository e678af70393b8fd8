/*
 * Answers InitData by waiting 100 ms and then setting pageStatus to Success. The screen starts in
 * Loading, taken from SettingUiState's defaults.
 */
package com.at.mine.ui.setting

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.PageStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(application: Application): BaseAndroidViewModel<SettingUiState, SettingUiEvent, SettingUiEffect>(application) {
    override fun handleEvent(event: SettingUiEvent) {
        when(event) {
            is SettingUiEvent.InitData -> {
                initData()
            }
        }
    }

    private fun initData() {
        viewModelScope.launch {
            // The coroutine runs in viewModelScope, so clearing the view model before the delay
            // ends cancels it.
            delay(100)
            setState { copy(pageStatus = PageStatus.Success) }
        }
    }

    override fun providerInitialState(): SettingUiState {
        return SettingUiState()
    }
}
