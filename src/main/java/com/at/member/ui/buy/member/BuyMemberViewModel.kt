/*
 * Turns an InitData event into a network load of member plans, showing loading while the request
 * runs and hiding it on success or error. A successful list is sorted by its sort field, and the
 * index of the plan whose id matches the requested one becomes pos; both are published together as
 * state. A null list leaves the state unchanged.
 */
package com.at.member.ui.buy.member

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.member.entity.MemberBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BuyMemberViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<BuyMemberUiState, BuyMemberUiEvent, BuyMemberUiEffect>(application) {

    private var id: Int? = null

    override fun handleEvent(event: BuyMemberUiEvent) {
        when (event) {
            is BuyMemberUiEvent.InitData -> {
                initData(event.id)
            }
        }
    }

    private fun initData(id: Int?) {
        this.id = id
        viewModelScope.launch {
            getMemberList()
                .onStart {
                    setEffect { BuyMemberUiEffect.Loading }
                }
                .catch {
                    setEffect { BuyMemberUiEffect.Dismiss }
                }
                .collect {
                    setEffect { BuyMemberUiEffect.Dismiss }
                    if (it != null) {
                        val result = it.sortedBy { bean -> bean.sort }
                        // If no plan matches, pos stays 0; with duplicate ids the last match wins,
                        // so matches at 1 and 3 give 3.
                        var pos = 0
                        result.forEachIndexed { index, item ->
                            if (item.id == id) {
                                pos = index
                            }
                        }
                        setState { copy(data = result, pos = pos) }
                    }
                }
        }
    }

    private fun getMemberList(): Flow<List<MemberBean>?> {
        return flow<List<MemberBean>?> {
            val bean = ApiFactory.getInstance().create(ApiService::class.java).getList(1)
            if (bean.success()) {
                emit(bean.data)
            } else {
                // An unsuccessful response emits null, so collect only hides loading.
                emit(null)
            }
        }
    }

    override fun providerInitialState() = BuyMemberUiState()
}
