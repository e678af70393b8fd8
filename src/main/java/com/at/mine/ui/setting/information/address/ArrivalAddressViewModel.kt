/*
 * Holds and edits a list of agent arrival addresses: it loads the list, deletes an entry and marks
 * one entry as the default. Each event sent to handleEvent goes to a private method that starts a
 * coroutine in viewModelScope and calls ApiService, built through ApiFactory. On success the
 * method builds a new list and puts it into state through setState. On failure it shows the
 * server's msg in a toast. Delete and default-setting take a position in the current
 * state.value.data and find the entry again by id once the request returns.
 */
package com.at.mine.ui.setting.information.address

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.mine.entity.AgentAddressBean
import com.at.mine.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArrivalAddressViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<ArrivalAddressUiState, ArrivalAddressUiEvent, ArrivalAddressUiEffect>(
        application
    ) {

    override fun providerInitialState() = ArrivalAddressUiState()

    override fun handleEvent(event: ArrivalAddressUiEvent) {
        // Any other event falls into the empty else branch and changes nothing.
        when (event) {
            is ArrivalAddressUiEvent.InitData -> initData()
            is ArrivalAddressUiEvent.Delete -> {//删除
                delete(event.pos)
            }
            is ArrivalAddressUiEvent.DefaultAddress -> {//默认地址设置
                defaultAddress(event.pos)
            }
            else -> {}
        }
    }

    //设置默认地址
    private fun defaultAddress(pos: Int) {
        viewModelScope.launch {
            LogUtils.v("pop:$pos")
            try {
                val hashMap = LinkedHashMap<String, Any>()
                // The position indexes the list as it is when the coroutine starts. An
                // out-of-range pos throws, and the catch below turns that into the "设置失败" toast.
                val target = state.value.data[pos]
                // A null id is sent as 0.
                hashMap["id"] = target.id ?: 0
                hashMap["isDefault"] = 1
                val create = ApiFactory.getInstance().create(ApiService::class.java)
                val defaultAddress = create.defaultAddress(hashMap)
                if (defaultAddress.success()) {
                    //设置默认成功
                    val ds = mutableListOf<AgentAddressBean>()
                    state.value.data.forEach {
                        ds.add(it.copy(isDefault = 0))
                    }

                    // Every entry was reset to 0 above, so only the entry chosen before the request,
                    // found again by id, stays default; e.g. three addresses with the second chosen
                    // gives 0, 1, 0.
                    val idx = ds.indexOfFirst { it.id == target.id }
                    if (idx >= 0) ds[idx] = ds[idx].copy(isDefault = 1)
                    this@ArrivalAddressViewModel.setState {
                        copy(data = ds)
                    }
                    ToastUtils.show("设置成功")
                } else {
                    // A null msg shows an empty toast.
                    ToastUtils.show(defaultAddress.msg ?: "")
                }
            } catch (e: Exception) {
                ToastUtils.show("设置失败")
            }
        }
    }


    private fun delete(pos: Int) {
        viewModelScope.launch {
            LogUtils.v("pos:$pos")
            try {
                val hashMap = LinkedHashMap<String, Any>()
                // An out-of-range pos here only reaches the LogUtils.e call below; no toast is
                // shown.
                val target = state.value.data[pos]
                hashMap["id"] = target.id ?: 0
                val create = ApiFactory.getInstance().create(ApiService::class.java)
                val deleteAddress = create.deleteAddress(hashMap)
                if (deleteAddress.success()) {
                    //删除成功
                    val ds = state.value.data.toMutableList()
                    // Removal is by the id of the entry chosen before the request, in the state read
                    // again after it returns.
                    val idx = ds.indexOfFirst { it.id == target.id }
                    // If the entry is already gone, idx is -1 and the list is left as it was, but
                    // the success toast still shows.
                    if (idx >= 0) ds.removeAt(idx)
                    this@ArrivalAddressViewModel.setState {
                        copy(data = ds)
                    }
                    ToastUtils.show("删除成功")
                } else {
                    ToastUtils.show(deleteAddress.msg ?: "")
                }
            } catch (e: Exception) {
                LogUtils.e("e:$e")
            }
        }
    }

    private fun initData() {
        viewModelScope.launch {
            // Any exception here leaves state unchanged and shows nothing.
            try {
                val create = ApiFactory.getInstance().create(ApiService::class.java)
                val agentAddress = create.getAgentAddress()
                val agentAddressData = agentAddress.data
                // A success with null data is handled like a failure: msg is toasted and state
                // keeps its old list.
                if (agentAddress.success() && agentAddressData != null) {
                    this@ArrivalAddressViewModel.setState {
                        copy(data = agentAddressData)
                    }
                } else {
                    ToastUtils.show(agentAddress.msg ?: "")
                }
            } catch (e: Exception) {

            }
        }
    }


}
