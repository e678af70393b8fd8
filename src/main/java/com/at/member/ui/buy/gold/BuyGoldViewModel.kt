/*
 * Loads the data for a gold-purchase screen and publishes it through the MVI state. The InitData
 * event starts a rate request and a list request, each in its own coroutine. A successful list
 * response is sorted by `sort` before it replaces `data`. A successful rate response replaces
 * `rate`. Any exception is swallowed, so the state keeps its previous values.
 */
package com.at.member.ui.buy.gold

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class BuyGoldViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<BuyGoldUiState, BuyGoldUiEvent, BuyGoldUiEffect>(application) {

    override fun providerInitialState(): BuyGoldUiState = BuyGoldUiState()


    override fun handleEvent(event: BuyGoldUiEvent) {
        when (event) {
            is BuyGoldUiEvent.InitData -> initData()
        }
    }

    private fun initData() {
        viewModelScope.launch {
            // getRate launches its own coroutine and returns at once, so both requests run
            // concurrently and can finish in either order; each setState copies only its own
            // field, so neither result overwrites the other.
            getRate()
            try {
                ApiFactory.getInstance().create(ApiService::class.java).getList(2).apply {
                    // A failed response, or one with null data, leaves the current list in place.
                    if (success() && data != null) {
                        val sortList = data!!.sortedBy { it.sort }
                        setState { copy(data = sortList) }
                    }
                }
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

    private fun getRate() {
        viewModelScope.launch {
            val rate = try { ApiFactory.getInstance().create(ApiService::class.java).goldRate() } catch (e: Exception) { return@launch }
            rate.apply {
                if (success()) {
                    // Only success() is checked here, so a successful response with null data
                    // still overwrites rate with null.
                    setState { copy(rate = this@apply.data) }
                }
            }
        }
    }
}
