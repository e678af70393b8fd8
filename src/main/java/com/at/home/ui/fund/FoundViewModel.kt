/*
 * Backs a paged video list screen. It turns UI events into requests to the list and tag endpoints
 * and rebuilds one flat list of rows for the view. Each load path runs a cold flow from getData,
 * alone or combined with getTags, and maps each item to a free, VIP or pay row by its
 * chargingMode. When advUtil is set, the rows are wrapped with top and foot ads. Statuses are
 * written through setState. The page, tag and expand fields are shared by all paths, so a filter
 * or refresh resets paging that a later load-more builds on.
 */
package com.at.home.ui.fund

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
import com.at.home.ui.binder.FilterBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.util.AdsGenerateViewUtil
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FoundViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<FoundUiState, FoundUiEvent, FoundUiEffect>(application) {

    /**
     * The active tag filter, where -1 means no filter, so getData leaves the tagId parameter out
     * of the request.
     */
    private var tagId = -1
    /**
     * Page size, sent as the limit parameter on every list request.
     */
    private var mLimit = 10
    /**
     * The page requested next. It starts at 1, load-more raises it, and filter and refresh reset
     * it to 1; failed requests roll it back.
     */
    private var mPage = 1

    /**
     * Expand flag for the filter row, copied into FilterData whenever that row is built or reused.
     */
    var isExpand = false

    /**
     * Stays null until an InitAdv event arrives; while null, every ad step is skipped and the list
     * holds only the filter and video rows.
     */
    var advUtil: AdsGenerateViewUtil? = null


    override fun providerInitialState(): FoundUiState {
        return FoundUiState()
    }

    /**
     * Dispatches each event to its loader; IsExpand and InitAdv only store values that later loads
     * read.
     */
    override fun handleEvent(event: FoundUiEvent) {
        when (event) {
            is FoundUiEvent.InitLoadData -> {
                initLoadData()
            }

            is FoundUiEvent.LoadDataMore -> {
                loadDataMore()
            }

            is FoundUiEvent.RefreshData -> {
                refreshData()
            }

            is FoundUiEvent.Filter -> {
                filterData(event.tagId)
            }

            is FoundUiEvent.IsExpand -> {
                isExpand = event.isExpand
            }

            is FoundUiEvent.InitAdv -> {
                advUtil = event.util
            }
        }
    }

    private fun filterData(tagId: Int) {
        // Selecting the active tag again clears the filter
        this.tagId = if (tagId == this.tagId) -1 else tagId
        mPage = 1
        // This path runs on the scope's default dispatcher, unlike the other loaders, which switch
        // to IO.
        viewModelScope.launch {
            getData().onStart {
                setState {
                    copy(
                        pageStatus = PageStatus.Loading,
                        refreshStatus = RefreshStatus.RefreshIdle,
                        loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                    )
                }
            }.catch {
                setState {
                    copy(
                        pageStatus = PageStatus.Error(it)
                    )
                }
            }.collect { bean ->
                if (!bean.list.isNullOrEmpty()) {
                    val newData: MutableList<Any> = mutableListOf()

                    // The top ads go in first, so the number of rows they add marks where the
                    // filter row must sit.
                    advUtil?.addTopAd(newData, IMainService.getMainService().getSysConfig())

                    // Keep the existing filter row, which sits right after the top ads
                    val findex = newData.size
                    val oldData = state.value.data
                    if (oldData.size > findex) {
                        // The filter row is only carried over when it is found at exactly this
                        // index, so a changed ad count drops it from the new list.
                        if (oldData[findex] is FilterBinder.FilterData) {
                            val item = oldData[findex] as FilterBinder.FilterData
                            item.isExpand = isExpand
                            newData.add(item)
                        }
                    }


                    bean.list?.forEach {
                        // chargingMode 2 makes a VIP row, 3 a pay row, and any other value,
                        // including unknown ones, a free row.
                        when (it.chargingMode) {
                            2 -> {
                                newData.add(HomeVipBinder.Vip(it))
                            }

                            3 -> {
                                newData.add(HomePayBinder.Pay(it))
                            }

                            else -> {
                                newData.add(HomeFreeBinder.Free(it))
                            }
                        }
                    }

                    advUtil?.addFootAd(newData, IMainService.getMainService().getSysConfig())

                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(bean.total > bean.list!!.size),
                            data = newData
                        )
                    }
                } else {
                    // An empty filtered page switches the page to Empty and leaves the old rows in
                    // the state.
                    setState { copy(pageStatus = PageStatus.Empty) }
                }


            }
        }
    }

    private fun loadDataMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // The page is advanced before the request so getData reads the new value; the catch
            // below lowers it again, so a failed page 3 leaves mPage at 2 for the next retry.
            mPage++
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
                    mPage--
                    setState {
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)
                        )
                    }
                }
                .collect { entity ->
                    if (!entity.list.isNullOrEmpty()) {

                        val tmpData: MutableList<Any> = mutableListOf()

                        entity.list?.forEach {
                            when (it.chargingMode) {
                                2 -> {
                                    tmpData.add(HomeVipBinder.Vip(it))
                                }

                                3 -> {
                                    tmpData.add(HomePayBinder.Pay(it))
                                }

                                else -> {
                                    tmpData.add(HomeFreeBinder.Free(it))
                                }
                            }
                        }

                        // dealRealData merges the new rows into the rows already in the state and
                        // returns the merged list with a count used in the has-more check below.
                        val (realSize, anyList) = AdsGenerateViewUtil.dealRealData(
                            tmpData,
                            state.value.data
                        )

                        setState {
                            copy(
                                pageStatus = PageStatus.Success,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(entity.total > anyList.size - realSize),
                                data = anyList
                            )
                        }

                    } else {
                        // An empty page ends paging with a false has-more flag and keeps the
                        // current rows; mPage keeps its raised value.
                        setState {
                            copy(
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(
                                    false
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Any failure here emits null instead of throwing, so a failed tag request never fails the
     * combined flow; the list simply loads without a filter row.
     */
    private fun getTags(): Flow<List<TagBean>?> {
        return flow {
            try {
                val service = ApiFactory.getInstance().create(ApiService::class.java)
                val entity = service.getTags("0")
                emit(entity.data)
            } catch (e: Exception) {
                emit(null)
            }
        }
    }

    private fun initLoadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both flows emit once, so combine runs its block a single time, after both the list
            // and the tags have arrived.
            getData().combine(getTags()) { vodEntitywrap, tags ->
                if (!vodEntitywrap.list.isNullOrEmpty()) {
                    vodEntitywrap.run {
                        val newData: MutableList<Any> = mutableListOf()

                        advUtil?.addTopAd(newData, IMainService.getMainService().getSysConfig())

                        if (tags != null) {
                            if (tags.isNotEmpty()) {
                                // The filter row is added only for a non-empty tag list, and it
                                // sits right after the top ads, where filterData expects it.
                                newData.add(FilterBinder.FilterData(tags, isExpand))
                            }
                        }

                        vodEntitywrap.list?.forEach {
                            when (it.chargingMode) {
                                2 -> {
                                    newData.add(HomeVipBinder.Vip(it))
                                }

                                3 -> {
                                    newData.add(HomePayBinder.Pay(it))
                                }

                                else -> {
                                    newData.add(HomeFreeBinder.Free(it))
                                }
                            }
                        }

                        advUtil?.addFootAd(newData, IMainService.getMainService().getSysConfig())

                        // Float ad data is requested and the ShowFloatAd effect is sent on every
                        // successful load, even when advUtil is null.
                        advUtil?.getFloatData()
                        setEffect {
                            FoundUiEffect.ShowFloatAd
                        }

                        // The same list is passed as both arguments, since there are no earlier
                        // rows to merge with on a first load.
                        val (realSize, anyList) = AdsGenerateViewUtil.dealRealData(
                            newData,
                            newData
                        )

                        setState {
                            copy(
                                pageStatus = PageStatus.Success,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(total > anyList.size - realSize),
                                data = anyList
                            )
                        }
                    }
                } else {
                    setState { copy(pageStatus = PageStatus.Empty) }
                }
            }.onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .catch {
                    setState {
                        copy(
                            pageStatus = PageStatus.Error(
                                it
                            )
                        )
                    }
                }.collect()
        }
    }

    /**
     * The request is built when the flow is collected, so mPage and tagId are read at collect
     * time, after the callers' changes.
     */
    private fun getData(): Flow<PageBean<VodItemBeans>> {
        return flow {
            try {
                val map: MutableMap<String, Any> = mutableMapOf()
                map.put("limit", mLimit)
                map.put("page", mPage)
                if (tagId != -1) {
                    map.put("tagId", tagId)
                }
                val service = ApiFactory.getInstance().create(ApiService::class.java)
                val entity = service.getVodList(map)
                // A response that reports failure or has null data is thrown as an Error, which
                // this Exception handler does not catch. Other exceptions are wrapped in an Error,
                // so both reach the caller's catch operator.
                if (entity.success() && entity.data != null) {
                    emit(entity.data!!)
                } else {
                    throw Error("失败")
                }
            } catch (e: Exception) {
                throw Error(e)
            }
        }
    }

    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The current page is saved so a failed refresh can restore it, and later load-more
            // calls continue from where they were.
            val prevPage = mPage
            mPage = 1

            // Refresh rebuilds the list from page one, tags included, the same way the first load
            // does, but it reports progress through refreshStatus rather than pageStatus.
            getData().combine(getTags()) { vodEntitywrap, tags ->
                if (!vodEntitywrap.list.isNullOrEmpty()) {
                    vodEntitywrap.run {
                        val newData: MutableList<Any> = mutableListOf()

                        advUtil?.addTopAd(newData, IMainService.getMainService().getSysConfig())

                        if (tags != null) {
                            if (tags.isNotEmpty()) {
                                newData.add(FilterBinder.FilterData(tags, isExpand))
                            }
                        }

                        vodEntitywrap.list?.forEach {
                            when (it.chargingMode) {
                                2 -> {
                                    newData.add(HomeVipBinder.Vip(it))
                                }

                                3 -> {
                                    newData.add(HomePayBinder.Pay(it))
                                }

                                else -> {
                                    newData.add(HomeFreeBinder.Free(it))
                                }
                            }
                        }

                        advUtil?.addFootAd(newData, IMainService.getMainService().getSysConfig())

                        advUtil?.getFloatData()
                        setEffect {
                            FoundUiEffect.ShowFloatAd
                        }

                        val (realSize, anyList) = AdsGenerateViewUtil.dealRealData(
                            newData,
                            newData
                        )

                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(total > anyList.size - realSize),
                                data = anyList
                            )
                        }
                    }
                } else {
                    // An empty first page ends the refresh as a success and leaves the old rows
                    // and pageStatus unchanged.
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess) }
                }

            }.onStart {
                setState {
                    copy(
                        refreshStatus = RefreshStatus.RefreshLoading,
                        loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                    )
                }
            }.catch {
                // mPage goes back to its value before the refresh; tagId and the rows already
                // shown are not changed.
                mPage = prevPage
                setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) }
            }.collect()

        }
    }
}
