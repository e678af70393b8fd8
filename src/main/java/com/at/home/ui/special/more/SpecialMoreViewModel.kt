/*
 * Drives a paged list screen: UI events pick an initial load, a pull-to-refresh or a load-more,
 * and each one collects a single-shot flow on the IO dispatcher that fetches one page and folds it
 * into the UI state. All three paths share mPage, mLimit and the optional mId, which getVodList
 * reads when the flow is collected. A HeartData event therefore has to arrive before a load for
 * its id to filter that request. Each item is wrapped by its chargingMode into a Vip, Pay or Free
 * binder model, and the reported total decides whether load-more stays enabled.
 */
package com.at.home.ui.special.more

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.export_main.IMainService
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SpecialMoreViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<SpecialMoreUiState, SpecialMoreUiEvent, SpecialMoreUiEffect>(application) {
    /**
     * While null, requests carry no specialId key at all.
     */
    private var mId: Int? = null
    /**
     * Page size is read once when the view model is built and sent as "limit" on every request.
     */
    private var mLimit = IMainService.mainService.sysConfig.vodListNum
    /**
     * One-based page number. Only loadData and refreshData change it; initData sends whatever
     * value it holds.
     */
    private var mPage = 1

    override fun handleEvent(event: SpecialMoreUiEvent) {
        when (event) {
            is SpecialMoreUiEvent.InitLoadData -> initData()
            is SpecialMoreUiEvent.RefreshData -> refreshData()
            is SpecialMoreUiEvent.LoadData -> loadData()
            is SpecialMoreUiEvent.HeartData -> mId = event.mId
        }
    }

    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            getVodList()
                .onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .catch { setState { copy(pageStatus = PageStatus.Error(it)) } }
                .collect {
                    val list = it.list
                    // A null or empty first page shows the empty page state instead of success.
                    if (list.isNullOrEmpty()) {
                        setState { copy(pageStatus = PageStatus.Empty) }
                        return@collect
                    }
                    // chargingMode 2 becomes Vip and 3 becomes Pay. Every other value, including
                    // unknown ones, falls back to Free.
                    val mData: List<Any> = list.map { item ->
                        when (item.chargingMode) {
                            2 -> HomeVipBinder.Vip(item)
                            3 -> HomePayBinder.Pay(item)
                            else -> HomeFreeBinder.Free(item)
                        }
                    }
                    // More pages are offered only when total exceeds this first page. For example,
                    // total 25 with 10 items gives true, and total 10 with 10 items gives false.
                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            data = mData,
                            loadMoreStatus = if (it.total <= mData.size) LoadMoreStatus.LoadMoreSuccess(false) else LoadMoreStatus.LoadMoreSuccess(
                                true
                            )
                        )
                    }
                }
        }
    }

    private fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The page is advanced before the request so it asks for the next page. On failure it
            // is stepped back, so the next load-more asks for the same page again.
            mPage++
            getVodList()
                .onStart {
                    // Resets both indicators before the request so a stale refresh or load-more
                    // result is not shown while this one runs.
                    setState {
                        copy(refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreIdle)
                    }
                }
                .catch {
                    mPage--
                    setState {
                        copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it))
                    }
                }
                .collect {
                    val list = it.list
                    if (list.isNullOrEmpty()) {
                        // An empty page ends paging. The incremented mPage is kept.
                        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                        return@collect
                    }
                    val mData: List<Any> = list.map { item ->
                        when (item.chargingMode) {
                            2 -> HomeVipBinder.Vip(item)
                            3 -> HomePayBinder.Pay(item)
                            else -> HomeFreeBinder.Free(item)
                        }
                    }
                    // Compares total with the items already shown plus the new page, then appends
                    // the new items. For example, 10 shown, 10 new and total 25 gives 25 > 20, so
                    // true; with total 20 it gives false.
                    setState {
                        copy(
                            loadMoreStatus = if (it.total > mData.size + data.size) LoadMoreStatus.LoadMoreSuccess(
                                true
                            ) else LoadMoreStatus.LoadMoreSuccess(false),
                            data = data + mData
                        )
                    }
                }

        }
    }

    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Saved so a failed refresh puts back the page that later load-mores continue from.
            val prevPage = mPage
            mPage = 1
            getVodList()
                .onStart {
                    setState {
                        copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle)
                    }
                }
                .catch {
                    mPage = prevPage
                    setState {
                        copy(refreshStatus = RefreshStatus.RefreshFail(it))
                    }
                }
                .collect {
                    val list = it.list
                    // An empty result keeps the old list. Load-more stays idle, as onStart left
                    // it.
                    if (list.isNullOrEmpty()) {
                        setState { copy(refreshStatus = RefreshStatus.RefreshSuccess) }
                        return@collect
                    }
                    val mData: List<Any> = list.map { item ->
                        when (item.chargingMode) {
                            2 -> HomeVipBinder.Vip(item)
                            3 -> HomePayBinder.Pay(item)
                            else -> HomeFreeBinder.Free(item)
                        }
                    }
                    // Replaces the whole list with the first page, unlike loadData, which appends.
                    setState {
                        copy(
                            loadMoreStatus = if (it.total > mData.size) LoadMoreStatus.LoadMoreSuccess(true)
                            else LoadMoreStatus.LoadMoreSuccess(false),
                            refreshStatus = RefreshStatus.RefreshSuccess,
                            data = mData
                        )
                    }
                }

        }
    }

    /**
     * The body runs only when collected, so limit, page and specialId are read at request time. A
     * null data field throws, and each caller's catch turns that into its error or fail state.
     */
    private fun getVodList() = flow<PageBean<VodItemBeans>> {
        emit(
            ApiFactory.getInstance().create(ApiService::class.java).getVodList(linkedMapOf<String, Any>().apply {
                put("limit", mLimit)
                put("page", mPage)
                mId?.let {
                    put("specialId", it)
                }
            }).data ?: throw Error("解析异常")
        )
    }

    override fun providerInitialState() = SpecialMoreUiState()
}
