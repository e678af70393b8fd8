/*
 * Drives the commission-withdrawal screen: events reach handleEvent, which validates input, calls
 * ApiService through ApiFactory and publishes results as state copies or one-off effects. InitData
 * loads addresses and withdrawal info, WithDrawCalculate records the amount and fetches a quote,
 * CheckWithDraw validates and opens a confirmation dialog, and WithDrawNow submits. The entered
 * amount lives only in currentCny, outside the UI state, so the later steps rely on a prior
 * WithDrawCalculate.
 */
package com.at.member.ui.proxy.commisssion2widthdraw

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.member.entity.CommissionAddressBean
import com.at.member.entity.WithdrawInfoBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import com.altemex.utils.CipherUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 *Description: 分成提现
 */

class CommissionWithdrawViewModel @Inject constructor(
    application: Application
) : BaseAndroidViewModel<CommissionWithdrawUiState, CommissionWithdrawUiEvent, CommissionWithdrawUiEffect>(
    application
) {

    /**
     * Last positive amount given to withDrawCalculate; while it stays 0.0, checkWithDraw rejects
     * the withdrawal.
     */
    private var currentCny = 0.0

    override fun providerInitialState() = CommissionWithdrawUiState()

    override fun handleEvent(event: CommissionWithdrawUiEvent) {
        when (event) {
            is CommissionWithdrawUiEvent.InitData -> initData()
            is CommissionWithdrawUiEvent.Withdraw -> withDraw()
            is CommissionWithdrawUiEvent.StartWithDraw -> startWithDraw(event.value)
            is CommissionWithdrawUiEvent.SelectedAddress -> {
                setState { copy(curAddress = event.add) }
            }

            is CommissionWithdrawUiEvent.WithDrawCalculate -> withDrawCalculate(
                event.value
            )

            is CommissionWithdrawUiEvent.WithDrawNow -> withdrawNow(
                event.pwd
            )

            is CommissionWithdrawUiEvent.CheckWithDraw -> checkWithDraw()

        }
    }

    /**
     * Checks run in order and the first failure toasts and stops, so the dialog effect is sent
     * only when info, an address, a positive multiple-of-10 amount and a quote all exist.
     */
    private fun checkWithDraw() {
        viewModelScope.launch {
            if (state.value.info == null) {
                ToastUtils.show("获取汇率失败，请稍后重试")
                return@launch
            }
            if (state.value.curAddress == null) {
                ToastUtils.show("未设置到账地址")
                return@launch
            }
            if (currentCny <= 0) {
                ToastUtils.show("请设置提现金额")
                return@launch
            }
            // Floating remainder: 30.0 % 10 is 0.0 and passes, while 25.0 % 10 is 5.0 and is
            // rejected.
            if (currentCny % 10 != 0.0) {
                ToastUtils.show("提现金额只能是10的倍数")
                return@launch
            }

            if (state.value.calculateValue == null) {
                ToastUtils.show("实际到账计算失败，请稍后重试")
                return@launch
            }
            // The dialog gets the sum of both rates, e.g. exchangeRate 7.2 plus handleFeeRate 0.1
            // gives 7.3, with missing values counted as 0.0.
            val rate = (state.value.info?.exchangeRate
                ?: 0.0) + (state.value.info?.handleFeeRate ?: 0.0)
            val result = state.value.calculateValue?.result

            setEffect {
                CommissionWithdrawUiEffect.ShowWithDrawDialog(
                    rate, result
                )
            }
        }
    }

    private fun withdrawNow(value: String) {
        viewModelScope.launch {
            // The body combines the server quote (amount and hash) with the rates from info and
            // the amount from currentCny; absent values fall back to an empty string or 0.
            val map = mutableMapOf<String, Any>()
            map["address"] = state.value.curAddress?.address ?: ""
            map["amount"] = state.value.calculateValue?.result ?: 0
            map["amountCny"] = currentCny
            map["exchangeRate"] = state.value.info?.exchangeRate ?: 0
            map["handlingFee"] = state.value.info?.handleFeeRate ?: 0
            map["hash"] = state.value.calculateValue?.hash ?: ""
            // The fund password is sent only as its CipherUtils.md5Encode digest.
            map["fundPassword"] = CipherUtils.md5Encode(value)
            try {
                val response =
                    ApiFactory.getInstance().create(ApiService::class.java).getWithDrawAgent(map)
                // Success is either success() or a message containing the success text; otherwise
                // the server message is shown.
                if (response.success() || response.msg?.contains("成功") == true) {
                    setEffect { CommissionWithdrawUiEffect.WithDrawFinish(response.data) }
                    ToastUtils.show("提现申请成功")
                } else {
                    ToastUtils.show(response.msg)
                }
            } catch (e: Exception) {
                // Failures are only logged; no toast or effect reaches the UI.
                LogUtils.e("e:$e")
            }

        }
    }

    private fun withDrawCalculate(value: Double) {
        viewModelScope.launch {
            if (value <= 0) {
                setState {
                    copy(calculateValue = null)
                }
                return@launch
            }
            // Stored before the request, so checkWithDraw sees the amount even while the quote is
            // pending.
            currentCny = value
            // The old quote is cleared first, so CheckWithDraw fails its quote check until this
            // request succeeds.
            setState {
                copy(calculateValue = null)
            }
            val map = mutableMapOf<String, Any>()
            map["exchangeRate"] = state.value.info?.exchangeRate ?: 0.0f
            map["exchange"] = 1
            map["amount"] = value
            map["handlingFee"] = state.value.info?.handleFeeRate ?: 0.0f
            try {
                val response =
                    ApiFactory.getInstance().create(ApiService::class.java)
                        .getWithdrawCalculate(map)

                if (response.success()) {
                    val value = response.data
                    setState {
                        copy(calculateValue = value)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("e:$e")
            }
        }
    }

    private fun startWithDraw(value: Double) {
        viewModelScope.launch {
            // Only warns when the amount exceeds totalAmount; no state or effect changes.
            if (value > (state.value.info?.totalAmount ?: 0.0)) {
                ToastUtils.show("提现金额不足")
            }
        }
    }

    private fun withDraw() {
        viewModelScope.launch {
            val (info) = state.value
            //总佣金*（1-手续费/（手续费+汇率））
            val value = (info?.totalAmount ?: 0.0) * (1.0 -
                    (info?.handleFeeRate ?: 0.0) / ((info?.handleFeeRate ?: 0.0) + (info?.exchangeRate ?: 0.0)))
            // E.g. totalAmount 73, handleFeeRate 1, exchangeRate 9 give 73 × (1 − 1/10) = 65.7,
            // which passes and becomes 60.0 below.
            if (value < 10.0) {
                ToastUtils.show("提现金额不足")
                return@launch
            }
            setEffect {
                // Integer division floors value to the multiple of 10 beneath it.
                val r = (value / 10).toInt()
                CommissionWithdrawUiEffect.CommissionWithAll(r * 10.0)
            }

        }
    }


    private fun initData() {
        viewModelScope.launch {
            // Each flow emits once, so this lambda runs once, storing both results and picking the
            // first address, or null when the list is empty.
            combine(getAddress(), getWithDrawInfo()) { add, info ->
                setState { copy(info = info, address = add, curAddress = add.getOrNull(0)) }
                initTip(info)
            }.collect()
        }
    }

    // 最大可提金额，向下取整到 10 的倍数，不足 10 时为 0
    private fun initTip(info: WithdrawInfoBean?) {
        // Same arithmetic as withDraw, but a value under 10 becomes 0 instead of a toast.
        viewModelScope.launch(Dispatchers.IO) {
            var value = ((info?.totalAmount ?: 0.0) * (1.0 -
                    (info?.handleFeeRate
                        ?: 0.0) / ((info?.handleFeeRate ?: 0.0) + (info?.exchangeRate ?: 0.0))))
            value = if (value < 10.0) 0.0 else {
                val r = (value / 10).toInt()
                r * 10.0
            }
            setEffect { CommissionWithdrawUiEffect.InitTip(value.toInt()) }
        }
    }


    /**
     * Emits exactly one value, null on any exception, so combine in initData always proceeds.
     */
    private fun getWithDrawInfo(): Flow<WithdrawInfoBean?> = flow {
        try {
            emit(ApiFactory.getInstance().create(ApiService::class.java).agentWithDrawInfo().data)
        } catch (e: Exception) {
            emit(null)
        }
    }

    /**
     * Emits exactly one list, empty when the call fails or returns no data.
     */
    private fun getAddress(): Flow<List<CommissionAddressBean>> = flow {
        try {
            val response = ApiFactory.getInstance().create(ApiService::class.java).getAgentAddress()
            if (response.success() && response.data != null) emit(response.data!!) else emit(emptyList())
        } catch (e: Exception) {
            emit(emptyList())
        }
    }

}
