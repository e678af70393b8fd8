/*
 * Drives a payment screen. InitData loads the server's enabled payment methods into state,
 * HeartData stores the chosen MemberBean and publishes it as info, and Pay sends a recharge
 * request for that stored bean. The bean field links these steps, so HeartData must arrive before
 * Pay, or both payment paths return without doing anything. Each payment path builds the same
 * parameter map, calls an ApiService endpoint in viewModelScope, caches the returned orderId and
 * opens the web view route with the returned link, or shows the server message on failure.
 */
package com.at.member.ui.buy.pay

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.global.CacheHelper
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.member.entity.MemberBean
import com.at.member.entity.PayMethodBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import com.altemex.router.api.launcher.Router
import kotlinx.coroutines.launch
import javax.inject.Inject

class PayViewModel @Inject constructor(application: Application) :

 BaseAndroidViewModel<PayUiState, PayUiEvent, PayUiEffect>(application) {

  /**
   * Set only by dealData and null until a HeartData event carries a MemberBean.
   */
  private var bean: MemberBean? = null

    /**
     * Each branch only starts work; network calls run later in viewModelScope, so state changes
     * arrive asynchronously.
     */
    override fun handleEvent(event: PayUiEvent) {
        when (event) {
            is PayUiEvent.InitData -> {
                initData()
            }
            is PayUiEvent.Pay -> {
                pay(event.method,event.pkg)
            }
            is PayUiEvent.HeartData -> {
                dealData(event.bean)
            }
        }
    }

    private fun pay(method: PayMethodBean,pkg :String) {
        // Type 0 reaches ailPayH5 and type 1 reaches wechatH5, both through payWechat; any other
        // type, such as 2, goes to payThird with pkg.
        when (method.type) {
            0 -> payWechat(bean,0)
            1 -> payWechat(bean,1)
            else -> payThird(pkg)
        }
    }

    private fun payThird(pkg: String) {
        if (bean == null) return
        viewModelScope.launch {
            try {
                val map = mutableMapOf<String, Any>()
                map["packageId"] = bean?.id ?: 0    //套餐ID
                // With an id, the map sends packageId = id and rechargeType 1; without one,
                // packageId falls back to 0 and the price is sent instead, converted with toInt.
                if (bean?.id != null) {
                    map["rechargeType"] = 1  //充值方式充值方式(1：套餐充值，2：自定义充值)
                } else {
                    map["rechargeType"] = 2  //充值方式充值方式(1：套餐充值，2：自定义充值)
                    map["rechargePrice"] = bean?.price?.toInt() ?: 0
                }
                // rechargeKind falls back to 2 when the bean has no type.
                map["rechargeKind"] = bean?.type ?: 2 //充值种类
                // Unlike payWechat, whose return link has a fixed suffix, this return link embeds
                // pkg.
                map["returnUrl"] = "scheme://current_pay/pay:${pkg}"
                LogUtils.v("payThird map：$map")
                //返回参数
                val api = ApiFactory.getInstance().create(ApiService::class.java)
                val result = api.threePay( map)
                if (result.success()) {
                    // The orderId is written to CacheHelper before the web view opens; contentUrl
                    // falls back to an empty string.
                    CacheHelper.getInstance().putString("orderId", result.data?.orderId)
                    Router.getInstance().build("/webview/WebViewActivity").withString("key_data", result.data?.contentUrl ?: "").navigation()
                } else {
                    ToastUtils.show(result.msg)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads the bean passed in, which pay takes from the field at call time, not the field itself.
     */
    private fun payWechat(bean: MemberBean?, type: Int) {
        if (bean == null) return
        viewModelScope.launch {
            try {
                val map = mutableMapOf<String, Any>()
                map["packageId"] = bean.id ?: 0    //套餐ID
                if (bean.id != null) {
                    map["rechargeType"] = 1  //充值方式充值方式(1：套餐充值，2：自定义充值)
                } else {
                    map["rechargeType"] = 2  //充值方式充值方式(1：套餐充值，2：自定义充值)
                    map["rechargePrice"] = bean.price?.toInt() ?: 0
                }
                map["rechargeKind"] = bean.type ?: 2 //充值种类
                map["returnUrl"] = "scheme://current_pay/pay:result"
                LogUtils.v("payWechat map：$map")
                //返回参数
                val api = ApiFactory.getInstance().create(ApiService::class.java)
                // Both endpoints' results are read the same way, with the page link taken from
                // data.url.
                val result = if (type == 0) api.ailPayH5( map)
                else api.wechatH5( map)
                if (result.success()) {
                    LogUtils.v("跳转到支付：${result.data}")
                    CacheHelper.getInstance().putString("orderId", result.data?.orderId)
                    Router.getInstance().build("/webview/WebViewActivity")
                        .withString("key_data", result.data?.url ?: "").navigation()
                } else {
                    ToastUtils.show(result.msg)
                }
            } catch (e: Exception) {
                LogUtils.e("e:$e")
            }
        }
    }

    private fun dealData(bean: Any?) {
        LogUtils.v("bean:$bean")
        // Any value that is not a MemberBean stores null, which clears info and makes later Pay
        // events do nothing.
        this.bean = bean as? MemberBean
        setState { copy(info = this@PayViewModel.bean) }
    }

    private fun initData() {
        viewModelScope.launch {
            val api = ApiFactory.getInstance().create(ApiService::class.java)
            // A failed request is logged and ends the coroutine, leaving state unchanged.
            val bean = try { api.payMethod() } catch (e: Exception) { LogUtils.e("e:$e"); return@launch }
            if (bean.success()) {
                LogUtils.v("bean:$bean")
                // Methods are added in a fixed order; if none is enabled the state gets an empty
                // list, while an unsuccessful response keeps the previous list.
                val list = mutableListOf<PayMethodBean>()
                if (bean.data?.aliPay == true) {
                    list.add(PayMethodBean("支付宝", 0))
                }
                if (bean.data?.wechatPay == true) {
                    list.add(PayMethodBean("微信", 1))
                }
                if (bean.data?.tradePay == true) {
                    list.add(PayMethodBean("其他支付方式", 2))
                }
                setState { copy(data = list) }
            }
        }
    }

    override fun providerInitialState(): PayUiState {
        return PayUiState()
    }
}
