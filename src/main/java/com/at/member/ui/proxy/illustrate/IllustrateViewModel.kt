/*
 * Drives the illustrate screen from two events: one fetches the rule list from the agentLevel
 * endpoint, and the other records which rule the banner currently shows. Both paths change state
 * only through setState copies, so the list and the selection are updated independently of each
 * other.
 */
package com.at.member.ui.proxy.illustrate

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory

import javax.inject.Inject

import kotlinx.coroutines.launch

class IllustrateViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<IllustrateUiState, IllustrateUiEvent, IllustrateUiEffect>(
        application
    ) {

    override fun providerInitialState(): IllustrateUiState {
        return IllustrateUiState()
    }

    /**
     * Any event other than these two is ignored.
     */
    override fun handleEvent(event: IllustrateUiEvent) {
        if (event is IllustrateUiEvent.InitData) {
            initData()
        } else if (event is IllustrateUiEvent.CurrentBanner) {
            setState {
                copy(member = event.member)
            }
        }
    }

    private fun initData() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val result = ApiFactory.getInstance().create(ApiService::class.java).agentLevel()
                if (result.success()) {
                    // A null payload becomes an empty list, so data is never null.
                    setState { copy(data = result.data ?: emptyList()) }
                } else {
                    ToastUtils.show(result.msg ?: "")
                }
            } catch (e: Exception) {
                // Errors are only logged, and the state keeps its previous list.
                LogUtils.e("e:$e")
            }
        }
    }
}
