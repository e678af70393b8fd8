/*
 * Polls a payment order's status every two seconds and turns each answer into screen state. A
 * DataHeart event stores the order id and posts message 110 to a Handler on the constructing
 * thread's Looper. Each delivery of that message schedules the next one 2000 ms later and sends
 * CheckOrder. checkOrder queries the order on viewModelScope, records the first order details, and
 * on status 2 saves gold or membership data through the mine service. A missing id, or any
 * successful response whose status is not 1, sends ClearHandler, which drops the pending message
 * and ends the loop.
 */
package com.at.member.ui.buy.confirmation

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.export.mine.IMineService
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmationViewModel @Inject constructor(application: Application): BaseAndroidViewModel<ConfirmationUiState,ConfirmationUiEvent,ConfirmationUiEffect>(application){

    /**
     * Looper.myLooper() is null on a thread without a Looper, so the view model must be built on
     * one, such as the main thread, or this throws.
     */
    private val mHandler = MyHandler(Looper.myLooper()!!, this)
    private var orderId: String? = null

    override fun providerInitialState(): ConfirmationUiState = ConfirmationUiState()

    override fun handleEvent(event: ConfirmationUiEvent) {
        when(event){
            is ConfirmationUiEvent.DataHeart -> initData(event.orderId)
            is ConfirmationUiEvent.CheckOrder -> checkOrder()
            is ConfirmationUiEvent.ClearHandler -> clearHandler()
        }
    }

    private fun checkOrder() {
        viewModelScope.launch {
            LogUtils.v("checkOrder 查询订单中====count:$ \n订单数据：$")
            // With no id there is nothing to query, so status 3 is set and polling stops.
            if (orderId.isNullOrEmpty()){
                setState { copy(status = 3) }
                sendEvent(ConfirmationUiEvent.ClearHandler)
                return@launch
            }
            try {
                ApiFactory.getInstance().create(ApiService::class.java).getOrderStatus(orderId!!).apply {
                    if (this.success()){
                        // Only the first successful response fills info; later polls leave it
                        // unchanged.
                        if (state.value.info == null){
                            setState { copy(info = data) }
                        }
                        LogUtils.v("success==count:$data")
                        // Status 1 changes nothing here, so the timer keeps polling.
                        if (data?.orderStatus == 1){
                            //尚未支付
                        }else if (data?.orderStatus == 2){
                            //已支付
                            IMineService.mineService.run {
                                val member = data?.member
                                // rechargeKind 2 (gold) stores the gold coin balance; any other
                                // kind stores the membership fields.
                                if (data?.rechargeKind == 2){
                                    saveGold(member?.goldCoin)
                                }else{
                                    saveVip(member?.group,member?.goldTag,member?.expireTime)
                                }
                            }
                            setState { copy(status = data?.orderStatus ?: 3) }
                            sendEvent(ConfirmationUiEvent.ClearHandler)
                        }else{
                            setState { copy(status = data?.orderStatus ?: 3) }
                            sendEvent(ConfirmationUiEvent.ClearHandler)
                        }
                    }else{
                        // A failed response or a thrown exception sets status 3 but does not send
                        // ClearHandler, so the next poll still runs two seconds later.
                        setState { copy(status = 3) }
                    }
                }
            }catch (e: Exception){
                LogUtils.e("e:$e")
                setState { copy(status = 3) }
            }
        }
    }

    private fun clearHandler() {
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun initData(orderId: String) {
        this.orderId = orderId
        mHandler.sendEmptyMessage(110)

    }

    private class MyHandler(lopper: Looper, val viewModel: ConfirmationViewModel): Handler(lopper){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                110 -> {
                    // Clearing queued messages first keeps only one pending poll at a time, even
                    // if DataHeart arrives again.
                    removeCallbacksAndMessages(null)
                    sendEmptyMessageDelayed(110,2000L)
                    viewModel.sendEvent(ConfirmationUiEvent.CheckOrder)
                }
            }
        }
    }

}
