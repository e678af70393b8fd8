/*
 * Turns two UI events into network work: registering a visitor account, and fetching one bottom
 * advertisement. The Tourists event checks the site config and the stored user before it requests
 * a tourist account, then saves the response data as JSON through the mine service. The InitData
 * event asks for the ad list at location 6 with limit 1 and sends the first item as a BottomAd
 * effect.
 */
package com.at.video.main.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.BaseBean
import com.at.common.network.PageBean
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.export.mine.IMineService
import com.at.video.main.ConfigManager
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(application: Application) : BaseAndroidViewModel<MainUiState, MainUiEvent, MainUiEffect>(application) {

    override fun providerInitialState(): MainUiState {
        return MainUiState()
    }

    override fun handleEvent(event: MainUiEvent) {
        when (event) {
            is MainUiEvent.Tourists -> registerTourists()
            is MainUiEvent.InitData -> getBottomAd()
        }
    }
    private fun registerTourists() {
        // Any visitor flag other than 1 blocks registration and clears a stored tourist, but a
        // regular user is kept.
        if (ConfigManager.instance.getSiteConfig().visitor != 1) {
            if (IMineService.getMineService().user.value?.isTourists == true) {
                IMineService.getMineService().clearUser()
            }
            return
        }
        // An already stored user, tourist or not, skips the request.
        if (IMineService.getMineService().user.value != null) return

        viewModelScope.launch{
            val bean = ApiFactory.getInstance().create(ApiService::class.java).touristsRegister()
            LogUtils.v("registerTourists:$bean")
            // Only a successful response is saved; otherwise the bean is just logged.
            if (bean.success()) {
                IMineService.getMineService()
                    .saveUser(JsonUtils.getInstance().adapter(Any::class.java).toJson(bean.data))
            }
        }
    }

    private fun getBottomAd() {
        viewModelScope.launch {
            getAd(6, 1).collect(collector = {
                if (it.data?.list != null && it.data!!.list!!.isNotEmpty()) {
                    setEffect {
                        MainUiEffect.BottomAd(it.data!!.list!![0])
                    }
                }
            })
        }
    }

    private fun getAd(location: Int, limit: Int): Flow<BaseBean<PageBean<AdvertisingInfo>>> = flow {
        // Offset is fixed at 0, so only the first page is requested.
        val params = linkedMapOf(
            Pair("location", location), Pair("enable", 1),
            Pair("limit", limit), Pair("offset", 0)
        )
        // The request runs only when the flow is collected, and each collection makes one call and
        // emits one response.
        emit(ApiFactory.getInstance().create(ApiService::class.java).getAdvertisingList(params))
    }
}
