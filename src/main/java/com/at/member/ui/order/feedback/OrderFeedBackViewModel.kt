/*
 * Handles the order feedback screen's events. A HeartData event stores the order; Submit and
 * Delete then each send a request about that stored order, Submit with the feedback text and
 * Delete with the hashed password. Each request runs in viewModelScope and reports its outcome
 * with a toast. FeedbackSuccess is emitted only when the response reports success.
 */
package com.at.member.ui.order.feedback

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.member.entity.OrderBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import com.altemex.utils.CipherUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

class OrderFeedBackViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<OrderFeedBackUiState, OrderFeedBackUiEvent, OrderFeedBackUiEffect>(
        application
    ) {

    /**
     * Set only by HeartData and read by both requests, so HeartData must come first; until then
     * Submit and Delete stop with a failure toast.
     */
    private var bean: OrderBean? = null

    override fun providerInitialState(): OrderFeedBackUiState {
        return OrderFeedBackUiState(msg = "")
    }

    /**
     * Submit and Delete each launch a new coroutine per event, so repeated events send repeated
     * requests.
     */
    override fun handleEvent(event: OrderFeedBackUiEvent) {
        when (event) {
            is OrderFeedBackUiEvent.Submit -> {
                submitFeedBack(event.content)
            }
            is OrderFeedBackUiEvent.HeartData -> {
                this.bean = event.bean
            }
            is OrderFeedBackUiEvent.Delete -> {
                deleteOrder(event.pwd)
            }
        }
    }

    /**
     * Checks locally first: an empty password or a missing order shows a toast and returns without
     * any network call.
     */
    private fun deleteOrder(pwd: String) = viewModelScope.launch {
        if (pwd.isEmpty()) {
            ToastUtils.show("请输入密码")
            return@launch
        }
        if (bean == null) {
            ToastUtils.show("删除失败，请稍后重试！")
            return@launch
        }
        try {
            val para = mutableMapOf<String, Any>()
            // The !! throws when orderId is null; the catch below turns that into the failure
            // toast.
            para["orderId"] = bean?.orderId!!
            // The password is sent as its CipherUtils.md5Encode value, not as typed.
            para["pwd"] = CipherUtils.md5Encode(pwd)
            val response =
                ApiFactory.getInstance().create(ApiService::class.java).delOrder(para)
            if (response.success()) {
                ToastUtils.show("删除成功")
                // Deletion reuses FeedbackSuccess, so the screen reacts to it the same way as to
                // sent feedback.
                setEffect { OrderFeedBackUiEffect.FeedbackSuccess }

            } else {
                ToastUtils.show("删除失败")
            }

        } catch (e: Exception) {
            // Every exception, network or null orderId, ends in this same toast and is not
            // rethrown.
            ToastUtils.show("删除失败")
        }
    }

    private fun submitFeedBack(content: String) = viewModelScope.launch {
        LogUtils.d("$content")
        if (bean == null) {
            ToastUtils.show("反馈失败，请稍后重试！")
            return@launch
        }

        var requestBody = mutableMapOf<String, Any>()
        requestBody["feedbackContent"] = content
        requestBody["feedbackType"] = 2
        // Unlike deleteOrder, a null orderId is sent as an empty string rather than failing.
        requestBody["resourcesId"] = bean?.orderId ?: ""

        try {
            val response =
                ApiFactory.getInstance().create(ApiService::class.java).feedBack(requestBody)
            if (response.success()) {
                ToastUtils.show("反馈成功")
                setEffect { OrderFeedBackUiEffect.FeedbackSuccess }
            } else {
                // A non-success response only shows a toast; no effect is emitted.
                ToastUtils.show("反馈失败")
            }

        } catch (e: Exception) {
            ToastUtils.show("反馈失败")
        }

    }
}
