/*
 * Stores the mode sent by the activity and turns each submitted address into one network request.
 * Mode "address" calls modifyUser, and any other mode calls addAgentAddress with isDefault set to
 * 0. On success it shows a toast and emits Finish, and the activity then closes. A failed response
 * shows the server's message instead. Exceptions are caught and ignored, so the screen stays open
 * with no feedback.
 */
package com.at.mine.ui.setting.information.address

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddressViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<AddressUiState, AddressUiEvent, AddressUiEffect>(application) {

    /**
     * Stays empty until InitData arrives; an empty value counts as add mode because it is not
     * "address".
     */
    private var style: String = ""

    override fun providerInitialState(): AddressUiState {
        return AddressUiState()
    }

    override fun handleEvent(event: AddressUiEvent) {
        when (event) {
            is AddressUiEvent.InitData -> {
                initStyle(event.style)
            }
            is AddressUiEvent.Address -> {
                address(event.address)
            }
        }
    }

    /**
     * 新增或修改地址
     */
    private fun address(address: String) {
        viewModelScope.launch {
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["address"] = address
            if (style != "address") {
                LogUtils.v("新增地址：$address")
                // Only the add request carries isDefault; both requests carry "address".
                params["isDefault"] = 0
                try {
                    val baseBean = ApiFactory.getInstance().create(ApiService::class.java)
                        .addAgentAddress(params)
                    if (baseBean.success()) {
                        ToastUtils.show("添加成功")
                        setEffect { AddressUiEffect.Finish }
                    } else {
                        // A null message becomes an empty string before it is shown.
                        ToastUtils.show(baseBean.msg?.ifEmpty { "" } ?: "")
                    }
                } catch (e: Exception) {

                }
                // Returning here keeps the modify request below from also running.
                return@launch
            }

            LogUtils.v("修改地址：$address")

            try {
                val baseBean = ApiFactory.getInstance().create(ApiService::class.java)
                    .modifyUser(params)
                if (baseBean.success()) {
                    // Updates the locally held user's address, so a later visit in edit mode
                    // prefills the new value.
                    UserManager.getInstance()
                        .updateUserParams(address = address)
                    setEffect { AddressUiEffect.Finish }
                    ToastUtils.show("修改成功")
                } else {
                    ToastUtils.show(baseBean.msg?.ifEmpty { "" } ?: "")
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun initStyle(style: String) {
        this.style = style
    }
}
