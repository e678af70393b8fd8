/*
 * Backs the gold screen. It loads the packages that gold buys once, reloads them on pull, answers
 * load-more at once with no further page, and runs an exchange. Both loads share getList, so they
 * differ only in which status they set. An exchange writes the member's new gold and VIP state
 * into the mine service and shows a toast, and it does not touch this screen's state.
 */
package com.at.member.ui.gold

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.member.entity.MemberBean
import com.at.member.entity.UserInfo
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 我的金币: the VIP packages that gold buys (package type 3, price in gold), and the exchange.
 */
class GoldViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<GoldUiState, GoldUiEvent, GoldUiEffect>(application) {

    override fun providerInitialState() = GoldUiState()

    override fun handleEvent(event: GoldUiEvent) {
        when (event) {
            is GoldUiEvent.InitData -> initData()
            is GoldUiEvent.RefreshData -> refreshData()
            // The packages come in one list, so there is never a further page.
            is GoldUiEvent.LoadMoreData -> setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
            is GoldUiEvent.Exchange -> exchange(event.item)
        }
    }

    private fun initData() {
        viewModelScope.launch {
            getList()
                .onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .catch { setState { copy(pageStatus = PageStatus.Error(it)) } }
                .collect {
                    // An empty list shows the empty page.
                    setState { copy(pageStatus = if (it.isEmpty()) PageStatus.Empty else PageStatus.Success, data = it) }
                }
        }
    }

    private fun refreshData() {
        viewModelScope.launch {
            // A refresh changes only refreshStatus and the data, never pageStatus, and an empty
            // result still replaces the list.
            getList()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshLoading) } }
                .catch { setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) } }
                .collect { setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, data = it) } }
        }
    }

    /**
     * Sorted by sort; a refused request fails the flow with the server's message.
     */
    private fun getList(): Flow<List<MemberBean>> = flow {
        val bean = ApiFactory.getInstance().create(ApiService::class.java).getList(3)
        if (!bean.success()) throw IllegalStateException(bean.msg)
        emit(bean.data?.sortedBy { it.sort } ?: emptyList())
    }

    /**
     * The server answers with the member as it is after the exchange; its gold and VIP are stored,
     * and the package's price is added to the gold consumed.
     */
    private fun exchange(item: MemberBean) {
        viewModelScope.launch {
            try {
                // A package with no id is sent as 0.
                val response = ApiFactory.getInstance().create(ApiService::class.java).exchangeVip(item.id ?: 0)
                if (response.success()) {
                    // response.data is written back to JSON with a generic adapter and then read
                    // again as UserInfo.
                    val member = JsonUtils.fromJson<UserInfo>(
                        UserInfo::class.java, JsonUtils.getInstance().adapter(Any::class.java).toJson(response.data)
                    )
                    IMineService.getMineService().run {
                        // The price is truncated to an int: 100 gold consumed plus a 30.0 package
                        // stores 130, and a missing price adds 0.
                        saveGold(member?.goldCoin, (user.value?.userConsumption ?: 0) + (item.price?.toInt() ?: 0))
                        saveVip(member?.group, member?.goldTag, member?.expireTime)
                    }
                    ToastUtils.show("兑换成功")
                } else {
                    ToastUtils.show(response.msg)
                }
            } catch (e: Exception) {
                // Any failure, parsing included, is logged and shown as a generic toast, and no
                // state changes.
                LogUtils.e("e:$e")
                ToastUtils.show("兑换失败")
            }
        }
    }
}
