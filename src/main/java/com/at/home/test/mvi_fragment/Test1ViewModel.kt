/*
 * View model for Test1Fragment that starts from a default Test1UiState with a null msg and ignores
 * every incoming event.
 */
package com.at.home.test.mvi_fragment

import android.app.Application
import com.at.common.mvi.BaseAndroidViewModel
import javax.inject.Inject

class Test1ViewModel @Inject constructor(
    application: Application,
) : BaseAndroidViewModel<Test1UiState, Test1UiEvent, Test1UiEffect>(application) {
    override fun providerInitialState(): Test1UiState {
        return Test1UiState()
    }

    override fun handleEvent(event: Test1UiEvent) {
    }
}
