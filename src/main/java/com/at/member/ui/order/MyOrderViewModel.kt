/*
 * Loads the member list for the order screen. An InitData event starts a coroutine that fetches
 * the list, sorts it ascending by sort and puts it into MyOrderUiState through setState. Until
 * that succeeds, the state keeps its initial empty list.
 */
package com.at.member.ui.order

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.member.entity.MemberBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * @description 订单列表数据
 */
class MyOrderViewModel @Inject constructor(application:Application):BaseAndroidViewModel<MyOrderUiState,MyOrderUiEvent,MyOrderUiEffect>(application) {

    override fun providerInitialState(): MyOrderUiState {
        return MyOrderUiState()
    }

    override fun handleEvent(event: MyOrderUiEvent) {
        /**
         * 处理UI事件
         */
        when (event) {
            is MyOrderUiEvent.InitData -> initData()
        }
    }

    private fun initData() {
        viewModelScope.launch {
            // Any exception thrown while building the service or making the call is caught and
            // dropped, so the state keeps its previous list.
            try {
                val response = ApiFactory.getInstance().create(ApiService::class.java).getList()
                if (response.success()) {
                    val list: List<MemberBean>? = response.data
                    // Null data leaves the state untouched. For example, sort values 3, 1 and 2
                    // are published in the order 1, 2, 3.
                    list?.sortedBy { it.sort }?.let { data ->
                        setState { copy(data = data) }
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
}
