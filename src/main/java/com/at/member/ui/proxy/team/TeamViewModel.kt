/*
 * Loads a paged team list for an MVI screen. UI events go to one of three loaders. Each loader
 * fetches one page through getData and merges the result into immutable state with setState
 * copies. The page counter is shared mutable state: the initial load and refresh reset it to 1,
 * while load-more advances it before fetching and rolls it back on failure. getData reads page and
 * limit when the flow is collected, calls agentTeam and parses the response data into TeamBean
 * items.
 */
package com.at.member.ui.proxy.team

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.BaseBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.member.entity.TeamBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import com.squareup.moshi.Types
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TeamViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<TeamUiState, TeamUiEvent, TeamUiEffect>(application) {

    private var total: Int = 0
    /**
     * Fixed page size, sent as "limit" with every request.
     */
    private var limit: Int = 10
    /**
     * One-based page number that getData reads when the flow is collected, so each loader sets it
     * before collecting.
     */
    private var page: Int = 1

    override fun providerInitialState() = TeamUiState()

    override fun handleEvent(event: TeamUiEvent) {
        when (event) {
            is TeamUiEvent.InitData -> initData()
            is TeamUiEvent.RefreshData -> refreshData()
            is TeamUiEvent.LoadMoreData -> loadMoreData()
        }
    }

    /**
     * 加载更多得数据
     */
    private fun loadMoreData() {
        viewModelScope.launch {
            // Advanced before the request because getData reads page only once collection starts;
            // after page 1 is shown, this requests page 2.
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
                .catch {
                    // Rolled back so a retry asks for the same page instead of skipping it. A
                    // failed request for page 3 leaves page at 2, and the next load-more requests
                    // 3 again.
                    page--
                    setState {
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)
                        )
                    }
                }
                .collect {
                    // An empty page leaves the list untouched and passes false to LoadMoreSuccess.
                    if (it.isEmpty()) {
                        setState {
                            copy(
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                            )
                        }
                    } else {
                        // Appends the new page after the items already shown, so list order
                        // follows page order.
                        setState {
                            copy(
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(true),
                                data = data + it
                            )
                        }
                    }
                }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        viewModelScope.launch {
            // Saved so that a failed refresh restores the paging position and a later load-more
            // continues after the list still on screen.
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
                .catch {
                    page = prevPage
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshFail(it)
                        )
                    }
                }
                .collect {
                    if (it.isEmpty()) {
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                            )
                        }
                    } else {
                        // Replaces the list outright, which drops every page added by earlier
                        // load-more calls.
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(true),
                                data = it
                            )
                        }
                    }
                }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        viewModelScope.launch {
            // Not restored on error, since there is no earlier list to keep. A failure only sets
            // the Error page status.
            page = 1
            getData()
                .onStart {
                    setState {
                        copy(
                            pageStatus = PageStatus.Loading,
                            refreshStatus = RefreshStatus.RefreshIdle,
                            loadMoreStatus = LoadMoreStatus.LoadMoreIdle,
                        )
                    }
                }
                .catch {
                    setState {
                        copy(
                            pageStatus = PageStatus.Error(it)
                        )
                    }
                }
                .collect {
                    // An empty first page gives the Empty page status instead of Success.
                    if (it.isEmpty()) {
                        setState {
                            copy(
                                pageStatus = PageStatus.Empty,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                            )
                        }
                    } else {
                        setState {
                            copy(
                                pageStatus = PageStatus.Success,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(true),
                                data = it
                            )
                        }
                    }
                }
        }
    }

    /**
     * 获取团队数据
     */
    private fun getData(): Flow<List<TeamBean>> {
        return flow {
            try {
                // The query parameters take the values of page and limit at this moment, which is
                // collection time, not the moment getData is called.
                val map = mutableMapOf<String, Any>()
                map["page"] = page
                map["limit"] = limit
                val response = ApiFactory.getInstance().create(ApiService::class.java)
                    .agentTeam(map)
                // A response that is not a success becomes an exception carrying the server
                // message, and the caller's catch stage handles it.
                if (!response.success()) throw IllegalStateException(response.msg)
                // A null data field is emitted as an empty list, so callers treat it like an
                // empty page.
                if (response.data == null) {
                    emit(emptyList())
                    return@flow
                }
                // A missing total is stored as 0.
                total = response.total ?: 0
                // The data is serialized back to JSON with an adapter for Any, then parsed again
                // as List<TeamBean>. A null parse result is emitted as an empty list.
                val items = JsonUtils.getInstance().adapter(Any::class.java).toJson(response.data)
                val data: List<TeamBean>? = JsonUtils.fromJson(
                    Types.newParameterizedType(List::class.java, TeamBean::class.java),
                    items
                )
                emit(data ?: emptyList())
                LogUtils.v("sss:$data")
            } catch (e: Exception) {
                // Any exception from the request or the parsing is rethrown, so the callers'
                // catch stages report it as an error.
                throw e
            }
        }
    }
}
