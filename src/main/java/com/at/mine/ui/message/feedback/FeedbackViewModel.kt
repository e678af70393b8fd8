/*
 * Loads a paged feedback list in response to UI events, writing each request's progress, result or
 * error into the screen state. Each loader launches a coroutine, sets page, then collects getData,
 * which builds the request from page, limit and replyState. getData also stores the server's
 * total, which the loaders compare with the list size to decide whether more pages remain. The
 * loaders differ in which status they drive: initData the full-page status, refreshData the
 * refresh status, loadMoreData the append status. A filter change cancels the current list job and
 * reloads from page one.
 */
package com.at.mine.ui.message.feedback

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.mine.entity.ReportBean
import com.at.mine.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<FeedbackUiState, FeedbackUiEvent, FeedbackUiEffect>(application) {
    /**
     * Filter value sent with every request; only filterData changes it, and it starts at 0.
     */
    private var replyState = 0
    /**
     * Item count reported by the latest successful response, or 0 when the response has no data.
     */
    private var total = 0

    /**
     * One-based page number: init and refresh reset it, load more advances it, and it is restored
     * when a refresh or load more fails.
     */
    private var page = 1
    /**
     * Most recently launched loader; only a filter change cancels it.
     */
    private var listJob: Job? = null
    private var limit = 10

    override fun handleEvent(event: FeedbackUiEvent) {
        when (event) {
            is FeedbackUiEvent.InitData -> initData()
            is FeedbackUiEvent.RefreshData -> refreshData()
            is FeedbackUiEvent.LoadMoreData -> loadMoreData()
            is FeedbackUiEvent.Filter -> filterData(event.style)
        }

    }

    private fun filterData(style: Int) {
        // Map the filter style to the reply state sent with the request
        when (style) {
            // Styles 1 and 2 map crosswise, so style 1 sends 2 and style 2 sends 1; any other
            // style sends 0.
            1 -> {
                replyState = 2
            }
            2 -> {
                replyState = 1
            }
            else -> {
                replyState = 0
            }
        }
        // Cancelling first stops a response for the old filter from landing after the new one.
        listJob?.cancel()
        initData()
    }

    private fun loadMoreData() {
        listJob = viewModelScope.launch {
            // The page advances before the request is read, so it asks for the next page; the
            // catch steps it back so a retry asks for the same page.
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
                .catch { error ->
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(error)) }
                }
                .collect { d ->
                    if (d.isNullOrEmpty()) {
                        // An empty page ends paging but keeps the items already shown.
                        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                    } else {
                        setState {
                            // With 10 items shown, 10 received and a total of 25, 20 < 25 keeps
                            // paging on; with a total of 20 it stops.
                            copy(
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data.size + d.size < total),
                                data = data + d
                            )
                        }
                    }
                }
        }
    }

    private fun refreshData() {
        listJob = viewModelScope.launch {
            // Saving the page lets a failed refresh put it back, so a later load more continues
            // from the list still on screen.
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
                .catch { error ->
                    page = prevPage
                    // The existing data stays in place when a refresh fails.
                    setState { copy(refreshStatus = RefreshStatus.RefreshFail(error)) }
                }
                .collect { d ->
                    if (d.isNullOrEmpty()) {
                        // An empty refresh replaces the list with nothing, unlike an empty load
                        // more.
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                                data = emptyList()
                            )
                        }
                    } else {
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(d.size < total),
                                data = d
                            )
                        }
                    }
                }
        }
    }

    private fun initData() {
        listJob = viewModelScope.launch {
            // A failed initial load leaves page at 1.
            page = 1
            getData()
                .onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .catch { error -> setState { copy(pageStatus = PageStatus.Error(error)) } }
                .collect { d ->
                    if (d.isNullOrEmpty()) {
                        setState {
                            copy(
                                pageStatus = PageStatus.Empty,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                            )
                        }
                    } else {
                        // For example, 10 items with a total of 10 reports no more pages.
                        setState {
                            copy(
                                pageStatus = PageStatus.Success,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(d.size < total),
                                data = d
                            )
                        }
                    }
                }
        }
    }

    /**
     * The flow is cold, so page, limit and replyState are read only when collection starts, after
     * callers have set page. Any exception from the request is rethrown here, so callers handle a
     * failed call through their own catch.
     */
    private fun getData(): Flow<List<ReportBean>> {
        return flow {
            try {
                val p = mutableMapOf<String, Any>()
                p["page"] = page
                p["limit"] = limit
                p["replyState"] = replyState
                val service: ApiService =
                    ApiFactory.getInstance().create(ApiService::class.java)
                val bean = service.getFeedbacks(p)
                // A non-success response becomes an exception carrying the server message, so it
                // reaches the caller's catch.
                if (!bean.success()) throw IllegalStateException(bean.msg)
                // Total is stored before emitting, so collectors compare against the value from
                // this same response.
                total = bean.data?.total ?: 0
                emit(bean.data?.list ?: emptyList())
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * The screen starts from FeedbackUiState's defaults.
     */
    override fun providerInitialState(): FeedbackUiState = FeedbackUiState()

}
