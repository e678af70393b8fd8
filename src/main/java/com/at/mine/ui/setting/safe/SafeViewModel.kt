/*
 * handleEvent routes InitData, the only event, to initData, whose body is empty. The fragment
 * instead reads the user details directly from UserManager.
 */
package com.at.mine.ui.setting.safe

import android.app.Application
import com.at.common.mvi.BaseAndroidViewModel
import javax.inject.Inject

/**
 * 描述 : 账户安全ViewModel
 */
class SafeViewModel @Inject constructor(application: Application) :
        BaseAndroidViewModel<SafeUiState, SafeUiEvent, SafeUiEffect>(application) {

    override fun handleEvent(event: SafeUiEvent) {
        when (event) {
            is SafeUiEvent.InitData -> initData()
        }
    }

    override fun providerInitialState() = SafeUiState()

    private fun initData() {
    }
}
