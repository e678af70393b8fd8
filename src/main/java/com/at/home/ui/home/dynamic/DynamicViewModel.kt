package com.at.home.ui.home.dynamic

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.PageBean
import com.at.common.utils.LogUtils
import com.at.export_main.IMainService
import com.at.home.entity.CategoryBean
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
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

/**
 * Drives a category page keyed by mId. It holds the active filter ids and page number used to
 * build each list request.
 */
class DynamicViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<DynamicUiState, DynamicUiEvent, DynamicUiEffect>(application) {

    override fun providerInitialState(): DynamicUiState {
        return DynamicUiState()
    }
    var advUtil: AdsGenerateViewUtil? = null
    private var regionFilterId: Int? = null
    private var languageFilterId: Int? = null
    private var yearFilterId: Int? = null
    private var chargeFilterId: Int? = null
    private var categoryId: Int? = null
    private var labelFilterId: Int? = null
    private var mId: String? = ""
    var isExpand = false
    private var page = 1
    private var tagId = -1
    /**
     * limit is read once, when the view model is created.
     */
    private var limit = IMainService.getMainService().sysConfig.vodListNum

    override fun handleEvent(event: DynamicUiEvent) {
        when (event) {
            is DynamicUiEvent.InitLoadData -> initLoadData()
            is DynamicUiEvent.LoadDataMore -> loadDataMore()
            is DynamicUiEvent.RefreshData -> refreshData()
            is DynamicUiEvent.HeaderData -> {
                // Every request reads mId with !!, so HeaderData must carry a non-null id. A null
                // here makes each later load end in the error state.
                mId = event.id
                sendEvent(DynamicUiEvent.InitLoadData)
            }

            is DynamicUiEvent.Filter -> filterData(event.tagId, event.style)
            is DynamicUiEvent.IsExpand -> isExpand = event.isExpand
            is DynamicUiEvent.InitAdv -> advUtil = event.util
            else -> {}
        }
    }

    private fun filterData(mid: Int?, style: String) {

        when (style) {
            "", "style" -> {
                // Choosing the current value again returns without reloading. A style not listed
                // below changes nothing but still reloads page 1.
                if (mid == categoryId) return
                categoryId = mid
            }

            "language" -> {
                if (mid == languageFilterId) return
                languageFilterId = mid
            }

            "year" -> {
                if (mid == yearFilterId) return
                yearFilterId = mid
            }

            "region" -> {
                if (mid == regionFilterId) return
                regionFilterId = mid
            }

            "charge" -> {
                if (mid == chargeFilterId) return
                chargeFilterId = mid
            }

            "label" -> {
                if (mid == labelFilterId) return
                labelFilterId = mid
            }
        }
        // A changed filter always restarts from the first page.
        page = 1
        viewModelScope.launch {
            getVodList()
                // 开始请求
                .onStart {
                    // header is rebuilt from mId only, so the tag, filter and style lists held in
                    // header are dropped until the next full load.
                    setState {
                        copy(
                            refresh = true,
                            header = CategoryBean(mId, ""),
                            error = false,
                            belongToRefresh = true,
                            data = emptyList(),
                        )
                    }
                }
                // 获取数据失败
                .catch {
                    Log.e("TAG", it.message ?: "catch")
                    setState {
                        copy(
                            refresh = false,
                            error = true,
                            data = null,
                            belongToRefresh = true
                        )
                    }
                }
                .collect { result ->
                    val newData = result.content ?: emptyList()
                    // An empty result sets error to true, with data as an empty list. A thrown
                    // failure sets data to null instead.
                    setState {
                        copy(
                            refresh = false,
                            error = newData.isEmpty(),
                            data = newData,
                            belongToRefresh = true
                        )
                    }
                }
        }
    }

    /**
     * 获取标签
     */
    private fun getTags() = flow {
        // mId!! is evaluated before the try, so a null id escapes this flow as an exception
        // instead of emitting null.
        val resultMap = mutableMapOf<String, Any>().apply { this["tag"] = mId!! }
        try {
            // A failed tag, filter or style request emits null instead of throwing. combine still
            // gets one value from each source, and the vod list is shown.
            val result = ApiFactory.getInstance().create(ApiService::class.java)
                .getTags(categorizedId = mId!!, params = resultMap)
            emit(result.data)
        } catch (e: Exception) {
            emit(null)
        }
    }

    /**
     * 获取筛选条件
     */
    private fun getFilters() = flow {
        val resultMap = mutableMapOf<String, Any>().apply { this["id"] = mId!! }
        try {
            val result = ApiFactory.getInstance().create(ApiService::class.java)
                .getFilters(params = resultMap)
            LogUtils.v("getFilters result:${result.data}")
            emit(result.data)
        } catch (e: Exception) {
            emit(null)
        }
    }

    /**
     * 获取分类条件
     */
    private fun getStyle() = flow {
        val resultMap = mutableMapOf<String, Any>().apply { this["parentId"] = mId!! }
        try {
            val result = ApiFactory.getInstance().create(ApiService::class.java)
                .getCategorized(params = resultMap)
            LogUtils.v("getStyle result:${result.data}")
            emit(result.data)
        } catch (e: Exception) {
            emit(null)
        }
    }


    /**
     * 获取vod列表数据
     * @return Flow<PageBean<VodItemBeans>>
     */
    private fun getVodList(): Flow<PageBean<VodItemBeans>> = flow {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["categoryPid"] = mId!!
        map["limit"] = limit
        map["page"] = page
        // A tagId of -1 means no tag. The key is then omitted.
        if (tagId != -1) {
            map["tagId"] = tagId
        }
        // A filter id of null or -1 leaves its key out of the request. Sending -1 through Filter
        // clears that filter.
        categoryId?.takeIf { it != -1 }?.apply { map["categoryId"] = this }
        languageFilterId?.takeIf { it != -1 }?.apply { map["languageFilterId"] = this }
        yearFilterId?.takeIf { it != -1 }?.apply { map["yearFilterId"] = this }
        regionFilterId?.takeIf { it != -1 }?.apply { map["regionFilterId"] = this }
        chargeFilterId?.takeIf { it != -1 }?.apply { map["chargeFilterId"] = this }
        labelFilterId?.takeIf { it != -1 }?.apply { map["labelFilterId"] = this }
        // A failure of this request is not caught here. It reaches the caller's catch and sets
        // error state.
        val result = ApiFactory.getInstance().create(ApiService::class.java).getVodList(params = map)
        try {
            emit(result.data)
        } catch (e: Exception) {
            throw Error(e)
        }
    }

    /**
     * 初始化加载数据
     */
    private fun initLoadData() {
        LogUtils.v("初始化id：：：：" + hashCode())
        viewModelScope.launch(Dispatchers.IO) {
            // getVodList's body runs only when combine collects it, so the page reset here is what
            // that request reads.
            page = 1
            // 合并结果后直接更新状态
            combine(getVodList(), getTags(), getFilters(), getStyle()) { vod, mTags, fts, style ->
                val result = CategoryBean(
                    mId, "",
                    vod.content.let {
                        // With ads present, the list is the first ad, then every vod item, then
                        // the remaining ads. For example, ads [A1, A2] and items [v1, v2, v3] give
                        // [A1, v1, v2, v3, A2]. If advUtil or its adsUtil is null, the result is
                        // the ad list alone.
                        val listAds = IMainService.getMainService().getAdsContent(10)
                        advUtil?.adsUtil?.run {
                            // addAll(1, …) needs at least one element already in mVodBeans, which
                            // this check guarantees.
                            if (listAds.isNotEmpty()) {
                                // moduleId is set to 10 only when ads were returned. It matches
                                // the argument passed to getAdsContent.
                                this@DynamicViewModel.advUtil?.moduleId = 10
                                mVodBeans = listAds.toMutableList()
                                mVodBeans.addAll(1, it)
                            } else mVodBeans = it.toMutableList()
                            mVodBeans
                        } ?: listAds
                    },
                    mTags,
                    fts,
                    style
                )
                // combine emits only after all four flows have emitted. Each emits once, so this
                // runs once per load. State is set here, which is why the terminal collect() has
                // no body.
                setState {
                    copy(
                        refresh = false,
                        error = result.data.isNullOrEmpty(),
                        header = result,
                        belongToRefresh = true,
                        data = result.data,
                        tagFilter = result.tagFilter,
                        rvFilter = result.rvFilter,
                        styleFilter = result.styleFilter
                    )
                }
            }
                // 开始请求
                .onStart {
                    // Loading starts from an empty list and empty filter lists, so stale rows and
                    // filters are not shown while waiting.
                    page = 1
                    setState {
                        copy(
                            refresh = true,
                            belongToRefresh = true,
                            data = emptyList(),
                            error = false,
                            header = CategoryBean(mId, ""),
                            tagFilter = emptyList(),
                            rvFilter = emptyList(),
                            styleFilter = emptyList()
                        )
                    }
                }
                // 获取数据失败
                .catch {
                    Log.e("TAG", it.message ?: "catch")
                    setState {
                        copy(
                            refresh = false,
                            belongToRefresh = true,
                            error = true,
                            data = null
                        )
                    }
                }
                .collect()
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            page = 1
            // 合并结果后直接更新状态
            combine(getVodList(), getTags(), getFilters(), getStyle()) { vod, mTags, fts, style ->
                val listAds = IMainService.getMainService().getAdsContent(10)
                advUtil?.adsUtil?.run {
                    if (listAds.isNotEmpty()) {
                        this@DynamicViewModel.advUtil?.moduleId = 10
                        mVodBeans = listAds.toMutableList()
                        mVodBeans.addAll(1, vod.content)
                    } else mVodBeans = vod.content.toMutableList()
                    mVodBeans
                } ?: listAds
                val result = CategoryBean(
                    mId, "",
                    vod.content.toMutableList(),
                    mTags,
                    fts,
                    style
                )
                setState {
                    copy(
                        refresh = false,
                        header = result,
                        error = result.data.isNullOrEmpty(),
                        belongToRefresh = true,
                        data = result.data,
                        tagFilter = result.tagFilter,
                        rvFilter = result.rvFilter,
                        styleFilter = result.styleFilter
                    )
                }
            }
                // 开始请求
                .onStart {
                    page = 1
                    setState {
                        copy(
                            refresh = true,
                            belongToRefresh = true,
                            error = false,
                            data = emptyList(),
                            header = CategoryBean(mId, ""),
                            tagFilter = emptyList(),
                            rvFilter = emptyList(),
                            styleFilter = emptyList()
                        )
                    }
                }
                // 获取数据失败
                .catch {
                    Log.e("TAG", it.message ?: "catch")
                    setState {
                        copy(
                            refresh = false,
                            belongToRefresh = true,
                            error = true,
                            data = null
                        )
                    }
                }
                .collect()
        }
    }

    /**
     * 加载更多数据
     */
    private fun loadDataMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // page is incremented before the request is built. For example, after an initial load
            // of page 1, the first LoadDataMore asks for page 2.
            page++
            getVodList()
                // 开始请求
                .onStart {
                    // belongToRefresh is false in every load-more state and true in every init,
                    // refresh and filter state.
                    setState {
                        copy(
                            loadMore = true,
                            belongToRefresh = false,
                            error = false,
                            data = emptyList()
                        )
                    }
                }
                // 获取数据失败
                .catch {
                    Log.e("TAG", it.message ?: "catch")
                    setState {
                        copy(
                            loadMore = false,
                            belongToRefresh = false,
                            error = true,
                            data = emptyList()
                        )
                    }
                }
                .collect { result ->
                    setState {
                        copy(
                            loadMore = false,
                            error = result.content.isNullOrEmpty(),
                            belongToRefresh = false,
                            data = result.content
                        )
                    }
                }
        }
    }
}
