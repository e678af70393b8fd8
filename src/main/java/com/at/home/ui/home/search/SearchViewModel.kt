/*
 * Drives a filtered, paged video search screen: handleEvent turns UI events into one of four
 * loading paths, and each path runs getFilterList and writes the result into SearchUiState.
 * getFilterList builds its request from fields shared by all paths (keyword, category id, tag and
 * page counter), so those fields must be set before the flow is collected. Returned items are
 * wrapped as Vip, Pay or Free binder entries according to chargingMode. initData also fetches the
 * tag list alongside the first page. A new filter resets the page to 1 and cancels running filter
 * and load-more jobs, while load-more advances the page and rolls it back if the request fails.
 */
package com.at.home.ui.home.search

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.export_main.IMainService
import com.at.home.entity.TagBean
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    application: Application
) : BaseAndroidViewModel<SearchUiState, SearchUiEvent, SearchUiEffect>(application) {

    /**
     * Keyword filter, sent as "keyword" only when not blank; it stays null until a HeartData event
     * supplies one.
     */
    private var key: String? = null
    /**
     * Category filter, sent as "cate_id" only when non-null.
     */
    private var mId: Int? = null
    /*全局默认标签*/
    var tag = -1
    /**
     * Page size is read once, when the view model is created, so later config changes are not seen
     * by this instance.
     */
    private var mLimit =
        IMainService.mainService.sysConfig.vodListNum.toInt()
    /**
     * One-based page number sent with every request; filtering and refreshing reset it to 1.
     */
    private var mPage = 1
    /**
     * Only these two jobs are kept, so a new filter can cancel them before the counter reset and a
     * stale page cannot be appended afterwards.
     */
    private var filterJob: Job? = null
    private var loadMoreJob: Job? = null

    override fun handleEvent(event: SearchUiEvent) {
        when (event) {
            is SearchUiEvent.InitLoadData -> initData()
            is SearchUiEvent.RefreshData -> refreshData()
            is SearchUiEvent.LoadDataMore -> loadData()
            is SearchUiEvent.Selected -> selectIndex(event.index)
            is SearchUiEvent.HeartData -> {
                // A null field in the event keeps the previous value, so a null cannot clear a
                // filter; e.g. key "a", tag 5 and an event with key "b" and tagId null give key
                // "b", tag 5.
                key = event.key ?: key
                tag = event.tagId ?: tag
                mId = event.id ?: mId
                getFilterVod()
            }
        }
    }

    /**
     * 筛选搜索的服务接口
     */
    private fun getFilterVod() {
        // Reset before launching, since getFilterList reads mPage when the flow is collected and a
        // new filter must start at page 1.
        mPage = 1
        filterJob?.cancel()
        loadMoreJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.IO) {
            getFilterList().onStart {
                setState {
                    copy(
                        pageStatus = PageStatus.Loading,
                        refreshStatus = RefreshStatus.RefreshIdle,
                        loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                    )
                }
            }.catch {
                setState { copy(pageStatus = PageStatus.Error(it)) }
            }.collect {
                // An empty result shows the empty page but leaves the previous data in state
                // untouched.
                if (it.list.isNullOrEmpty()) {
                    setState { copy(pageStatus = PageStatus.Empty) }
                } else {
                    val list = arrayListOf<Any>()
                    // chargingMode 2 becomes a Vip entry, 3 a Pay entry and any other value a Free
                    // entry; the same mapping is repeated in every loading path.
                    it.list?.forEach { beans ->
                        when (beans.chargingMode) {
                            //VIP视频
                            2 -> list.add(HomeVipBinder.Vip(beans))
                            //金币视频
                            3 -> list.add(HomePayBinder.Pay(beans))
                            else -> list.add(HomeFreeBinder.Free(beans))
                        }
                    }
                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = if (it.total > it.list!!.count()) {
                                LoadMoreStatus.LoadMoreSuccess(true)
                            } else {
                                LoadMoreStatus.LoadMoreSuccess(false)
                            },
                            data = list
                        )
                    }
                }
            }
        }
    }

    /*筛选标签*/
    private fun selectIndex(index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val tags = state.value.tags[index]
            // Tapping the active tag again switches back to -1 (all tags); a tag whose id is null
            // also maps to -1. E.g. tag 7 and a tap on id 7 give -1.
            tag = if (tags.id == tag) {
                -1
            } else {
                tags.id ?: -1
            }
            // The highlight follows the resolved tag, so toggling off clears it even though an
            // index was tapped.
            setState { copy(mTagSelected = if (tag != -1) index else -1) }
            getFilterVod()
        }
    }

    /*加载更多*/
    private fun loadData() {
        loadMoreJob = viewModelScope.launch {
            // Incremented before the request so getFilterList asks for the next page; the catch
            // below decrements it so a retry asks for the same page again.
            mPage += 1
            getFilterList().onStart {
                setState {
                    copy(
                        refreshStatus = RefreshStatus.RefreshIdle,
                        loadMoreStatus = LoadMoreStatus.LoadMoreLoading
                    )
                }
            }.catch {
                mPage -= 1
                setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
            }.collect {
                if (it.list.isNullOrEmpty()) {
                    // An empty page ends paging and keeps the data already shown.
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                } else {
                    val list = arrayListOf<Any>()
                    it.list?.forEach { beans ->
                        when (beans.chargingMode) {
                            //VIP视频
                            2 -> list.add(HomeVipBinder.Vip(beans))
                            //金币视频
                            3 -> list.add(HomePayBinder.Pay(beans))
                            else -> list.add(HomeFreeBinder.Free(beans))
                        }
                    }
                    // The check uses the accumulated count; e.g. total 45, 20 shown plus 20 new is
                    // 40, so more remain, and a later page of 5 reaches 45 and stops paging.
                    setState {
                        copy(
                            loadMoreStatus =
                            LoadMoreStatus.LoadMoreSuccess(
                                it.total > data.count()
                                        + list.count()
                            ),
                            data = data + list.toList()
                        )
                    }
                }
            }
        }
    }

    /**刷新数据*/
    private fun refreshData() {
        viewModelScope.launch {
            // Saved so a failed refresh restores the counter and load-more continues from the list
            // still on screen.
            val prevPage = mPage
            mPage = 1
            getFilterList()
                .onStart {
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshLoading,
                            loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                        )
                    }
                }
                .catch {
                    mPage = prevPage
                    setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) }
                }
                .collect {
                    if (it.list.isNullOrEmpty()) {
                        // An empty refresh ends the refresh indicator but keeps the old data.
                        setState { copy(refreshStatus = RefreshStatus.RefreshSuccess) }
                    } else {
                        val list = arrayListOf<Any>()
                        it.list?.forEach { beans ->
                            when (beans.chargingMode) {
                                //VIP视频
                                2 -> list.add(HomeVipBinder.Vip(beans))
                                //金币视频
                                3 -> list.add(HomePayBinder.Pay(beans))
                                else -> list.add(HomeFreeBinder.Free(beans))
                            }
                        }
                        // A successful refresh replaces the whole list with page one instead of
                        // appending.
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = if (it.total > it.list!!.count()) {
                                    LoadMoreStatus.LoadMoreSuccess(true)
                                } else {
                                    LoadMoreStatus.LoadMoreSuccess(false)
                                },
                                data = list
                            )
                        }
                    }
                }
        }
    }

    /**初始化数据*/
    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // combine collects both flows and runs this block once each has emitted; a tag failure
            // cannot fail it because getTags emits an empty list instead.
            combine(getTags(), getFilterList()) { tags, baseList ->
                if (tags.isNotEmpty()) {
                    val mutableList = tags.toMutableList()
                    // The preset tag is highlighted only if nothing is highlighted yet; e.g. tag
                    // 12 with tag ids [3, 12, 9] selects index 1. A null id becomes -1, which
                    // never matches here because tag is not -1.
                    if (tag != -1 && state.value.mTagSelected == -1) {
                        //-1 全部标签
                        for (i in 0 until mutableList.count()) {
                            if (tag == mutableList[i].id ?: -1) {
                                setState { copy(mTagSelected = i) }
                                break
                            }
                        }
                    }
                    // Tags are stored only when the list is non-empty, so an empty response keeps
                    // any earlier tags.
                    setState {
                        copy(tags = mutableList)
                    }
                }
                if (baseList.list.isNullOrEmpty())
                    setState { copy(pageStatus = PageStatus.Empty) }
                else {
                    val list = arrayListOf<Any>()
                    baseList.list?.forEach { beans ->
                        when (beans.chargingMode) {
                            //VIP视频
                            2 -> list.add(HomeVipBinder.Vip(beans))
                            //金币视频
                            3 -> list.add(HomePayBinder.Pay(beans))
                            else -> list.add(HomeFreeBinder.Free(beans))
                        }
                    }
                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = if (baseList.total > baseList.list!!.count()) {
                                LoadMoreStatus.LoadMoreSuccess(true)
                            } else {
                                LoadMoreStatus.LoadMoreSuccess(false)
                            },
                            data = list
                        )
                    }
                }
            }
                .onStart {
                    setState {
                        copy(pageStatus = PageStatus.Loading)
                    }
                }.catch {
                    setState {
                        copy(pageStatus = PageStatus.Error(it))
                    }
                }
                .collect()
        }
    }

    override fun providerInitialState(): SearchUiState = SearchUiState()

    /**
     * 筛选数据
     */
    private fun getFilterList(): Flow<PageBean<VodItemBeans>> = flow {
        // Any failure other than cancellation is rethrown wrapped in Error. The catch operator
        // downstream receives every Throwable, so it still sees these failures.
        try {
            // Insertion order keeps the parameters in the order they are added.
            val map = LinkedHashMap<String, Any>().apply {
                mId?.let { put("cate_id", it) }
                if (!key.isNullOrBlank()) {
                    put("keyword", key!!)
                }
                if (tag != -1) {
                    put("tagId", tag)
                }
                // Limit and page are always sent, whatever filters are set.
                put("limit", mLimit)
                put("page", mPage)
            }
            val mService = ApiFactory.getInstance().create(ApiService::class.java)
            // When the response has no data, nothing is emitted and the flow fails, so the catch
            // operators downstream see it.
            mService.getVodList(map).data?.let {
                emit(it)
            } ?: throw Error("解析失败")
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged, so a job cancelled by a new filter stops quietly
            // instead of setting an error state.
            throw e
        } catch (e: Exception) {
            // Only Exception subclasses are wrapped; the Error thrown above is not an Exception,
            // so it passes through this catch as it is.
            throw Error(e)
        }
    }

    /*获取筛选标签*/
    private fun getTags(): Flow<List<TagBean>> {
        // This prints when getTags is called, not when its cold flow is later collected.
        println("-------------------start:${System.currentTimeMillis()}-------------")
        return flow {
            try {
                val mService = ApiFactory.getInstance().create(ApiService::class.java)
                // A null data field gives an empty list, and so does any exception below.
                val tags = mService.getTags("0").data ?: emptyList()
                emit(tags)
            } catch (e: Exception) {
                // Swallowing the failure as an empty list keeps initData's combine alive, so the
                // first page can still show without tags.
                emit(listOf<TagBean>())
            }
        }
    }
}
