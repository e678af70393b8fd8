/*
 * Submits a new signature to the server and reacts to the result. On success it updates the cached
 * user, shows a toast and emits Finish; otherwise it shows the server message or a failure toast.
 * Each event starts its own coroutine in viewModelScope.
 */
package com.at.mine.ui.setting.information.signature

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.BaseBean
import com.at.common.utils.ToastUtils
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignatureViewModel @Inject constructor(
    application: Application
) : BaseAndroidViewModel<SignatureUiState, SignatureUiEvent, SignatureUiEffect>(application) {
    override fun providerInitialState(): SignatureUiState = SignatureUiState()

    override fun handleEvent(event: SignatureUiEvent) {
        when (event) {
            is SignatureUiEvent.Signature -> {
                signature(event.signature)
            }
        }
    }

    private fun signature(s: String) {
        viewModelScope.launch {
            try {
                val params = mutableMapOf<String, Any>()
                // The text goes under the "des" key, and the returned BaseBean's success() decides
                // the branch below.
                params["des"] = s
                val apiService: ApiService = ApiFactory.getInstance().create(ApiService::class.java)
                val baseBean: BaseBean<Any> = apiService.modifyUser(params)
                try {
                    if (baseBean.success()) {
                        // The local user is updated only after the server reports success.
                        UserManager.getInstance().updateUserParams(desc = s)
                        ToastUtils.show("修改成功")
                        setEffect {
                            SignatureUiEffect.Finish
                        }
                    } else {
                        // A null msg shows an empty toast text.
                        ToastUtils.show(baseBean.msg ?: "")
                    }
                } catch (e: Exception) {
                    ToastUtils.show("修改失败")
                }
            } catch (e: Exception) {
                // Errors thrown while creating the service or making the request land here, so any
                // failure ends in a toast and the screen stays open.
                ToastUtils.show("修改失败")
            }
        }
    }
}
