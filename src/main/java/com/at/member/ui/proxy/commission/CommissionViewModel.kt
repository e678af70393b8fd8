/*
 * Drives a paged commission list, with summary totals, for one screen. Each incoming event is
 * routed by handleEvent. heartData stores a status filter and triggers a reload. initData,
 * refreshData and loadMoreData each launch a coroutine that collects the one-value flow from
 * getData, and they write list, status and totals into the UI state. The fields style, page and
 * limit are shared request state that getData reads when the flow is collected. feedBack is a
 * separate request that closes the dialog through an effect when it succeeds.
 */
package com.at.member.ui.proxy.commission

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.member.entity.BrokerageBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CommissionViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<CommissionUiState, CommissionUiEvent, CommissionUiEffect>(application) {

    /**
     * Status filter written only by heartData and read by getData, where any value of 0 or below
     * leaves the status key out of the request.
     */
    private var style = 0
    /**
     * One-based page for the next request. Init and refresh set it to 1, load more advances it
     * first, and failed refresh or load more restore it.
     */
    private var page: Int = 1
    /**
     * Page size sent with every list request.
     */
    private var limit: Int = 10
    /**
     * Most recent list coroutine. Only initData cancels it before launching; refresh and load more
     * just replace the reference.
     */
    private var listJob: Job? = null

    override fun handleEvent(event: CommissionUiEvent) {
        when (event) {
            is CommissionUiEvent.HeartData -> heartData(event.style)
            is CommissionUiEvent.InitData -> initData()
            is CommissionUiEvent.RefreshData -> refreshData()
            is CommissionUiEvent.LoadMoreData -> loadMoreData()
            is CommissionUiEvent.FeedBack -> feedBack(event.content, event.type, event.id)
        }
    }

    /**
     * Posts feedback text, type and resource id; a thrown error or an unsuccessful response only
     * shows a failure toast and leaves state untouched.
     */
    private fun feedBack(content: String, type: Int, id: String) {
        viewModelScope.launch {
            val map = LinkedHashMap<String, Any>()
            map["feedbackContent"] = content
            map["feedbackType"] = type
            map["resourcesId"] = id
            val service = ApiFactory.getInstance().create(ApiService::class.java)
            val resp = try { service.feedBack(map) } catch (e: Exception) { ToastUtils.show("反馈失败"); return@launch }
            if (resp.success()) {
                LogUtils.v("feedback：" + resp.data)
                ToastUtils.show("反馈成功")
                // A one-shot effect rather than state, so the dialog closes once per success.
                setEffect { CommissionUiEffect.FinishDialog }
            } else {
                ToastUtils.show("反馈失败")
            }
        }
    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        listJob = viewModelScope.launch {
            // Incremented before getData is collected, so the request carries the new page; the
            // catch below steps it back, e.g. 2 becomes 3, the request fails, it returns to 2 and
            // a retry asks for 3 again.
            page++
            getData()
                .onStart {
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshIdle,
                            loadMoreStatus = LoadMoreStatus.LoadMoreLoading
                        )
                    }
                }
                .catch { cause ->
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(cause)) }
                }
                .collect {
                    val listData = it?.data?.data ?: emptyList()
                    // An empty page ends paging: hasMore becomes false and the existing list is
                    // kept.
                    if (listData.isEmpty()) {
                        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                        return@collect
                    }
                    // Appends to the current list; hasMore stays true while the server total
                    // exceeds the combined size, e.g. total 25 after 10+10 items gives true, after
                    // 25 gives false.
                    val newData = state.value.data.plus(listData)
                    setState {
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess((it?.data?.total ?: 0) > newData.size),
                            data = newData
                        )
                    }
                }
        }
    }

    /**
     * 刷新
     */
    private fun refreshData() {
        listJob = viewModelScope.launch {
            // Saved so that a failed refresh returns page to where load more left it.
            val prevPage = page
            page = 1
            getData()
                .onStart {
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshLoading,
                            loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                        )
                    }
                }
                .catch { cause ->
                    page = prevPage
                    setState { copy(refreshStatus = RefreshStatus.RefreshFail(cause)) }
                }
                .collect {
                    // A refresh replaces the list and always rewrites the four totals, even when
                    // the page is empty.
                    val listData = it?.data?.data ?: emptyList()
                    if (listData.isEmpty()) {
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                                brokerageCash = it?.brokerageCashed ?: 0.0,
                                brokerageFreeze = it?.brokerageFreeze ?: 0.0,
                                brokerageTotal = it?.brokerageTotal ?: 0.0,
                                brokerageUsable = it?.brokerageUsable ?: 0.0
                            )
                        }
                        return@collect
                    }
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshSuccess,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess((it?.data?.total ?: 0) > listData.size),
                            data = listData,
                            brokerageCash = it?.brokerageCashed ?: 0.0,
                            brokerageFreeze = it?.brokerageFreeze ?: 0.0,
                            brokerageTotal = it?.brokerageTotal ?: 0.0,
                            brokerageUsable = it?.brokerageUsable ?: 0.0
                        )
                    }
                }
        }
    }

    /**
     * 初始化
     */
    private fun initData() {
        // Dropping an in-flight load keeps a reply for an earlier filter from overwriting this
        // one.
        listJob?.cancel()
        listJob = viewModelScope.launch {
            // No previous page is kept here; a failure shows a full-page error instead.
            page = 1
            getData()
                .onStart {
                    setState {
                        copy(
                            pageStatus = PageStatus.Loading,
                            refreshStatus = RefreshStatus.RefreshIdle,
                            loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                        )
                    }
                }
                .catch { cause ->
                    setState { copy(pageStatus = PageStatus.Error(cause)) }
                }
                .collect {
                    val listData = it?.data?.data ?: emptyList()
                    // An empty first page shows the empty page state but still fills in the
                    // totals.
                    if (listData.isEmpty()) {
                        setState {
                            copy(
                                pageStatus = PageStatus.Empty,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                                brokerageCash = it?.brokerageCashed ?: 0.0,
                                brokerageFreeze = it?.brokerageFreeze ?: 0.0,
                                brokerageTotal = it?.brokerageTotal ?: 0.0,
                                brokerageUsable = it?.brokerageUsable ?: 0.0
                            )
                        }
                        return@collect
                    }
                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess((it?.data?.total ?: 0) > listData.size),
                            data = listData,
                            brokerageCash = it?.brokerageCashed ?: 0.0,
                            brokerageFreeze = it?.brokerageFreeze ?: 0.0,
                            brokerageTotal = it?.brokerageTotal ?: 0.0,
                            brokerageUsable = it?.brokerageUsable ?: 0.0
                        )
                    }
                }
        }
    }

    /**
     * Cold flow: each collection runs one request with the style, page and limit fields as they
     * are at that moment, then emits one bean. Errors are logged and rethrown so the caller's
     * catch sets the failure state.
     */
    private fun getData(): Flow<BrokerageBean?> {
        return flow {
            try {
                val map = LinkedHashMap<String, Any>()
                // The tab filters by status: 1 frozen, 2 available; 0 sends none, for all.
                if (style > 0) map["status"] = style
                map["page"] = page
                map["limit"] = limit
                val service = ApiFactory.getInstance().create(ApiService::class.java)
                val resp = service.agentBrokerage(map)
                // Serializes the raw response to JSON and parses it back as BrokerageBean to get a
                // typed object.
                val data = JsonUtils.fromJson<BrokerageBean>(
                    BrokerageBean::class.java, JsonUtils.getInstance().adapter(Any::class.java).toJson(
                        resp
                    )
                )
                emit(data)
            } catch (e: Exception) {
                LogUtils.e("e:$e")
                throw e
            }
        }
    }

    /**
     * Goes through sendEvent instead of calling initData directly, so the reload runs through the
     * same event path as a screen-initiated init.
     */
    private fun heartData(style: Int) {
        this.style = style
        sendEvent(CommissionUiEvent.InitData)
    }

    /**
     * Starting state before any event arrives.
     */
    override fun providerInitialState(): CommissionUiState = CommissionUiState()
}
