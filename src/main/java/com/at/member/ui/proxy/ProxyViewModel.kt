/*
 * Fetches agent info when the InitData event arrives, running the request in viewModelScope. On
 * success, res.data is passed positionally to the state's copy, so it fills ProxyUiState's first
 * constructor field. A failed response shows its message as a toast.
 */
package com.at.member.ui.proxy

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProxyViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<ProxyUiState, ProxyUiEvent, ProxyUiEffect>(application) {

    override fun providerInitialState(): ProxyUiState = ProxyUiState()

    override fun handleEvent(event: ProxyUiEvent) {
        // Every other event is ignored.
        if (event is ProxyUiEvent.InitData) {
            initData()
        }
    }

    private fun initData() {
        viewModelScope.launch {
            try {
                val api = ApiFactory.getInstance().create(ApiService::class.java)
                val res = api.agentInfo()
                if (res.success()) {
                    setState { copy(res.data) }
                } else {
                    ToastUtils.show(res.msg ?: "")
                }
            } catch (e: Exception) {
                // Errors from building the API or from the call are only logged, and the state
                // stays as it was.
                LogUtils.e("e:$e")
            }
        }
    }
}
