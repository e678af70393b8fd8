/*
 * Loads a paged list of gold transactions from the network and exposes it through MVI state: page,
 * refresh and load-more status, plus the accumulated items. handleEvent sends UI events to the
 * initial load, refresh, load-more or type-switch paths. Each path starts a coroutine that
 * collects the flow from getData and stores it in listJob. The page and style fields are shared
 * mutable state that getData reads when the flow is collected, so they must be set before
 * collection starts. The initial load and refresh replace the list, while load-more appends to it.
 */
package com.at.member.ui.transaction

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.entity.TransactionBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GoldTransactionViewModel @Inject constructor(application: Application) : BaseAndroidViewModel<GoldTransactionUiState, GoldTransactionUiEvent, GoldTransactionUiEffect>(application) {

    /**
     * Recomputed from limit and page on every request; only getData writes it.
     */
    private var offset = 0
    private var page = 0 //分页
    private var style = 0
    /**
     * Only exchange cancels the previous job; refresh and load-more overwrite this reference
     * without cancelling.
     */
    private var listJob: Job? = null
    private var limit: Int = 10

    override fun providerInitialState(): GoldTransactionUiState {
        return GoldTransactionUiState()
    }

    override fun handleEvent(event: GoldTransactionUiEvent) {
        when (event) {
            is GoldTransactionUiEvent.InitData -> {
                initData()
            }
            is GoldTransactionUiEvent.RefreshData -> {
                refreshData()
            }
            is GoldTransactionUiEvent.LoadMoreData -> {
                loadMoreData()
            }
            is GoldTransactionUiEvent.Exchange -> {
                exchange(event.style)
            }
        }
    }

    private fun exchange(style: Int) {
        this.style = style
        // Stops an in-flight request for the old type so its result cannot reach state after the
        // new type's load begins.
        listJob?.cancel()
        initData()
    }

    private fun loadMoreData() {
        listJob = viewModelScope.launch {
            // Incremented before the request so getData asks for the next slice; with limit 10,
            // page going from 0 to 1 gives offset 10.
            page++
            getData()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreLoading) } }
                .catch {
                    // Rolls back the increment on failure so a retry requests the same page again.
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
                }
                .collect {
                    if (it?.list != null && !it.list.isNullOrEmpty()) {
                        // Appends to the current list; the success flag stays true while the
                        // accumulated size is below the server total, e.g. 20 of 25 items means
                        // more remain.
                        val newData = state.value.data + it.list
                        setState {
                            copy(
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(newData.size < it.total),
                                data = newData
                            )
                        }
                    } else {
                        // An empty or null page ends paging without touching data, and page keeps
                        // its incremented value.
                        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                    }
                }
        }
    }

    private fun refreshData() {
        listJob = viewModelScope.launch {
            // Resetting to the first page makes getData request offset 0.
            page = 0
            getData()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) } }
                .catch { setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) } }
                .collect {
                    if (it?.list != null && !it.list.isNullOrEmpty()) {
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.list!!.size < it.total),
                                data = it.list!!
                            )
                        }
                    } else {
                        // An empty refresh result leaves the previous data in state, while
                        // initData shows an Empty page status instead.
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                            )
                        }
                    }
                }
        }
    }

    private fun initData() {
        listJob = viewModelScope.launch {
            page = 0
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
                .catch { setState { copy(pageStatus = PageStatus.Error(it)) } }
                .collect {
                    if (it?.list != null && !it.list.isNullOrEmpty()) {
                        setState {
                            copy(
                                pageStatus = PageStatus.Success,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.list!!.size < it.total),
                                data = it.list!!
                            )
                        }
                    } else {
                        // Shows the empty page; data is not cleared here.
                        setState {
                            copy(
                                pageStatus = PageStatus.Empty,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                            )
                        }
                    }
                }
        }
    }

    private fun getData(): Flow<PageBean<TransactionBean>?> {
        // The flow is cold, so this body, including reading page and style, runs only when
        // collected inside the launched coroutine. A new service is created for each request.
        return flow {
            val map = mutableMapOf<String, Any>()
            offset = limit * page
            map["limit"] = limit
            map["offset"] = offset
            map["type"] = style
            val service = ApiFactory.getInstance().create(ApiService::class.java)
            // Emits the response's data field, which may be null; every collector treats null like
            // an empty list.
            emit(service.goldListInfo(map).data)
        }
    }

}
