/*
 * Builds the feed list for this screen and swaps the videos shown in each section. The two load
 * events run getAllData, which combines a banner request, a hot-list request and one request per
 * tab into one flat list of ad, banner, header, item and footer rows written into state. Each
 * section's videos are cut into groups, and its footer row holds all groups plus the shown index.
 * A Switch event replaces the shown rows with the next group, fetching a new page once the last
 * group is on screen. Ads and local banners appear only after InitAdvUtil has set advUtils.
 */
package com.at.home.ui.home.sift

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.LogUtils
import com.at.common.widget.binder.FooterHide
import com.at.export_main.IMainService
import com.at.home.checkImgUrl
import com.at.home.entity.CommonTab
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
import com.at.home.ui.binder.BannerBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.home.sift.binder.FooterBinder
import com.at.home.ui.home.sift.binder.HeaderBinder
import com.at.home.util.AdsGenerateViewUtil
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Being top-level, it is shared by every SiftViewModel in the process and outlives any one of
 * them; InitAdvUtil sets it, and list building and dealBanner read it.
 */
private var advUtils: AdsGenerateViewUtil? = null

class SiftViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<SiftUiState, SiftUiEvent, SiftUIEffect>(
        application
    ) {
    private var mId: String? = null
    /**
     * Read once at construction; sent as the limit of each tab request and of each category page
     * fetch.
     */
    private var mLimit: Int = IMainService.mainService.sysConfig.vodCateCmdNum
    /**
     * Page number sent by getHot; refreshData resets it to 1 before reloading.
     */
    private var mPage = 1
    /**
     * Group size for category sections; addCategory overwrites it with the size it used, and
     * changeLoadData cuts new category pages with it so new groups match the first ones.
     */
    private var maxLimit = mLimit
    /**
     * Each branch returns at once, because the loading work is launched on Dispatchers.IO inside
     * the called methods.
     */
    override fun handleEvent(event: SiftUiEvent) {
        when (event) {
            is SiftUiEvent.RefreshData -> {
                refreshData()
            }

            is SiftUiEvent.InitLoadData -> {
                initLoadData()
            }

            is SiftUiEvent.LoadData -> {
            }

            is SiftUiEvent.Switch -> {
                switch(event.data, event.position)
            }

            is SiftUiEvent.InitAdvUtil -> {
                // Keeps the ad utility for later list builds, asks it for float ad data, then
                // emits ShowFloatAd.
                advUtils = event.util
                advUtils?.getFloatData()
                setEffect { SiftUIEffect.ShowFloatAd }
            }

            is SiftUiEvent.HeaderData -> {
                this.mId = event.id
            }
        }
    }

    @Synchronized
    private fun switch(data: FooterBinder.Data, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            println(data.index.toString() + "  pos:" + position + " id:" + data.id)
            if (data.data.isNotEmpty()) {
                // Count of item rows of the shown group that sit directly above the footer; change
                // uses it to find where the section's rows begin.
                val prevIndexSize = data.data[data.index].size
                // Example: with three groups, index 2 means the last group is on screen, so a page
                // is fetched; with index 1, group 2 is shown from the stored list.
                if (data.data.size == data.index + 1) {
                    LogUtils.e(
                        "changeLoadData:data.size" + data.data.size +
                                ",index:" + (data.index + 1) +
                                ",data.offset:" + data.offset +
                                ",data.id:" + data.id
                    )
                    // isHot is true only for the hot section, whose footer type is
                    // HIDE_FOOTER_MORE.
                    changeLoadData(
                        data,
                        data.index + 1,
                        data.offset,
                        data.type,
                        prevIndexSize,
                        position,
                        data.id,
                        data.type == FooterHide.HIDE_FOOTER_MORE,
                        data.parentId
                    )
                } else {
                    LogUtils.e(
                        "change:data.size" + data.data.size +
                                ",index:" + (data.index + 1) +
                                ",data.offset:" + data.offset +
                                ",data.id:" + data.id
                    )
                    change(
                        data.data, data.index + 1, prevIndexSize,
                        position, data.type, data.offset, data.id,
                        data.parentId
                    )
                }
            }
        }
    }

    /**
     * Fetches another page for one section and shows the first new group; when the page comes back
     * empty, it shows group 0 of the stored groups instead.
     */
    private suspend fun changeLoadData(
        data: FooterBinder.Data,
        curIndex: Int,
        offset: Int,
        type: Int,
        prevIndexSize: Int,
        position: Int,
        id: Int?,
        isHot: Boolean = false,
        parentId: Int
    ) {
        val params = linkedMapOf<String, Any>()
        if (id != null) params["categoryPid"] = id
        params["random"] = true
        if (isHot) params["hots"] = false
        params["limit"] = mLimit

        // Overrides the limit set just above, so a hot page asks for vodHotNum items.
        if (isHot) params["limit"] = IMainService.mainService.sysConfig.vodHotNum

        val baseBean = ApiFactory.getInstance()
            .create(ApiService::class.java)
            .getVodList(params)
        val pageBean = baseBean.data
        val newCategories = ArrayList<List<VodItemBeans>>()
        val list = pageBean?.list
        if (list?.isNotEmpty() == true) {
            // Existing groups go first, so curIndex, the old index plus one, lands on the first
            // group of the new page.
            newCategories.addAll(data.data)
            val loadSize: Int =
                if (isHot) IMainService.mainService.sysConfig.vodHotNum else maxLimit
            // Cuts full groups of loadSize; for example, 14 items with loadSize 6 give items 0 to
            // 5 and 6 to 11, and the check below adds 12 to 13.
            for (i in 0 until list.size / loadSize) {
                newCategories.add(
                    list.subList(
                        i * loadSize,
                        loadSize * i + loadSize
                    )
                )
            }

            // Adds any remainder shorter than loadSize as a last, smaller group.
            if (loadSize * (list.size / loadSize) < list.size) {
                newCategories.add(
                    list.subList(
                        (list.size / loadSize) * loadSize,
                        list.size
                    )
                )
            }

            // The offset grows by the number of items just fetched.
            change(
                newCategories,
                curIndex,
                prevIndexSize,
                position,
                type,
                offset + list.size,
                id, parentId
            )
        } else {
            change(data.data, 0, prevIndexSize, position, type, offset, id, parentId)
        }
    }

    /**
     * Rebuilds state.data with one section's shown rows replaced. Rows before position minus
     * prevIndexSize, up to and including the header, are kept; then come the chosen group's items,
     * a new footer and every row after the old footer. Example: header at 3, six items at 4 to 9
     * and footer at 10 keep rows 0 to 3, then append rows from 11. This holds only while position
     * and prevIndexSize still match the current state.
     */
    @Synchronized
    private fun change(
        categories: List<List<VodItemBeans>>,
        curIndex: Int,
        prevIndexSize: Int,
        position: Int,
        type: Int,
        offset: Int,
        id: Int?,
        parentId: Int
    ) {
        val oldData = state.value.data
        val newData = ArrayList<Any>()
        newData.addAll(oldData.subList(0, position - prevIndexSize))
        categories[curIndex].forEach {
            // chargingMode picks the row type: 2 is VIP, 3 is paid, anything else is free.
            when (it.chargingMode) {
                2 -> newData.add(HomeVipBinder.Vip(it))
                3 -> newData.add(HomePayBinder.Pay(it))
                else -> newData.add(HomeFreeBinder.Free(it))
            }
        }
        // The footer keeps the full group list, so later switches can move on without fetching
        // again.
        newData.add(FooterBinder.Data(categories, curIndex, offset, type, id, parentId))
        if (position + 1 < oldData.size) newData.addAll(
            oldData.subList(
                position + 1,
                oldData.size
            )
        )
        setState {
            copy(data = newData)
        }
    }

    /**
     * Reloads the whole list and reports progress through refreshStatus. onCompletion sits before
     * catch, so on an error RefreshSuccess is set first and catch then replaces it with
     * RefreshFail. getBanner, getHot and each tab request catch their own request errors, so only
     * exceptions thrown outside those try blocks reach catch.
     */
    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            mPage = 1
            getAllData().onStart {
                setState {
                    copy(
                        refreshStatus = RefreshStatus.RefreshLoading,
                        loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                    )
                }

            }.onCompletion {
                setState {
                    copy(
                        refreshStatus = RefreshStatus.RefreshSuccess,
                        loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                    )
                }
            }.catch {
                setState {
                    copy(refreshStatus = RefreshStatus.RefreshFail(it))
                }
            }.collect {}
        }
    }

    /**
     * Same pipeline as refreshData, but progress goes to pageStatus, and a failure ends as
     * PageStatus.Error after onCompletion has briefly set Success.
     */
    private fun initLoadData() {
        viewModelScope.launch(Dispatchers.IO) {
            getAllData()
                .onStart {
                    setState {
                        copy(pageStatus = PageStatus.Loading)
                    }
                }.onCompletion {
                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                        )
                    }
                }.catch {
                    setState {
                        copy(pageStatus = PageStatus.Error(it))
                    }
                }.collect {}
        }
    }

    /**
     * combine collects the three flows concurrently and calls the lambda once each has emitted;
     * each emits once, so the list is built and stored once per load. Rows are ordered as top ad,
     * banner, hot section, tab sections, foot ad, and a null banner or hot result is left out.
     */
    private fun getAllData() = combine(
        getBanner(),
        getHot(),
        getTab()
    ) { adv, hots, newCategories ->
        val data = ArrayList<Any>()
        IMainService.mainService.sysConfig.also { config ->
            advUtils?.addTopAd(data, config)
            adv?.let { data.add(it) }
            hots?.let { data.addAll(it) }
            newCategories?.let { data.addAll(it) }
            advUtils?.addFootAd(data, config)
        }
        // State is set inside the transform, and the resulting Unit values are discarded by the
        // empty collect.
        setState { copy(data = data) }
    }

    /**
     * Requests the tabs one after another in tab order and emits one list with a section per tab;
     * a null tab list emits an empty list. Each section gets the tab id as footer id and a 1-based
     * tab counter as parentId.
     */
    private fun getTab(): Flow<List<Any>> = flow {
        val tabs = CommonTab.instance.mTabs
        val newCategories = ArrayList<Any>()
        var position = 0
        tabs?.asFlow()?.collect {
            LogUtils.v("------------->" + it.name)
            val params = linkedMapOf<String, Any>()
            params["categoryPid"] = it.id
            params["limit"] = mLimit
            params["random"] = true
            position++
            try {
                val baseBean = ApiFactory.getInstance()
                    .create(ApiService::class.java)
                    .getVodList(params)
                val pageBean = baseBean.data

                // Every tab counts, so a tab whose request throws keeps the later tabs' numbers.
                addCategory(
                    newCategories,
                    it.name ?: "",
                    pageBean?.list ?: emptyList(),
                    id = it.id,
                    position = position
                )
            } catch (e: Exception) {
            }
        }
        val result = newCategories
        emit(result)
    }

    /**
     * Fetches the hot list with page mPage, limit vodHotNum and order "1,4", and builds one
     * section whose footer type hides the more button. Emits null when the list is empty or the
     * request throws.
     */
    private fun getHot(): Flow<List<Any>?> = flow {
        val params = linkedMapOf<String, Any>()

        try {
            // This local shadows the property and is passed to addCategory, which leaves the
            // property unchanged for this footer type.
            val maxLimit = IMainService.mainService.sysConfig.vodHotNum
            params["limit"] = maxLimit
            params["page"] = mPage
            params["order"] = "1,4"
            val baseBean = ApiFactory.getInstance()
                .create(ApiService::class.java)
                .getVodList(params)

            val pageBean = baseBean.data
            if (pageBean?.list?.isNotEmpty() == true) {
                val result = ArrayList<Any>().also {
                    addCategory(
                        it,
                        "热门推荐", pageBean.list!!,
                        type = FooterHide.HIDE_FOOTER_MORE,
                        maxLimit = maxLimit
                    )
                }
                emit(result)
            } else {
                emit(null)
            }
        } catch (e: Exception) {
            emit(null)
        }
    }

    /**
     * Requests up to ten banner videos and merges them with local banners; an empty or failed
     * request still emits the local banners.
     */
    private fun getBanner(): Flow<BannerBinder.BannerInfo?> = flow {
        val params = linkedMapOf<String, Any>()
        params["limit"] = 10
        params["banner"] = true
        try {
            val baseBean = ApiFactory.getInstance()
                .create(ApiService::class.java)
                .getVodList(params)
            val pageBean = baseBean.data
            if (pageBean?.list?.isNotEmpty() == true) {
                emit(dealBanner(pageBean.list))
            } else {
                emit(dealBanner())
            }
        } catch (e: Exception) {
            emit(dealBanner())
        }
    }

    /**
     * Returns null when neither source has entries, otherwise a BannerInfo of whichever source is
     * non-empty. With both, local entries come first and the videos are appended into advUtils's
     * own banner list.
     */
    private fun dealBanner(vods: List<VodItemBeans>? = null): BannerBinder.BannerInfo? {
        val localBanner = advUtils?.banner

        if (localBanner.isNullOrEmpty() && vods.isNullOrEmpty()) return null

        if (localBanner.isNullOrEmpty()) return BannerBinder.BannerInfo(vods!!)

        if (vods.isNullOrEmpty()) return BannerBinder.BannerInfo(localBanner)

        return BannerBinder.BannerInfo(localBanner.apply { addAll(vods) })
    }

    override fun providerInitialState(): SiftUiState = SiftUiState()

    /**
     * Appends one section to datas: a header, the first group's items, then a footer holding all
     * groups, index 0 and the item count as offset. Example: 20 items with group size 6 give
     * groups of 6, 6, 6 and 2, show the first 6, and set offset 20. With no items, only a header
     * and a footer with no groups are added.
     */
    private fun addCategory(
        datas: MutableList<Any>,
        name: String,
        categories: List<VodItemBeans>,
        type: Int = 1,
        id: Int? = null,
        position: Int = 0,
        maxLimit: Int = this.maxLimit
    ) {
        datas.add(HeaderBinder.Header(name, id, type))
        val newCategories = ArrayList<List<VodItemBeans>>()
        // Falls back to 6 so that a size below 1 is never used as the divisor below.
        val maxLim = if (maxLimit < 1) 6 else maxLimit
        // Stores the size used here for the category lists; the hot list keeps its own size.
        if (type != FooterHide.HIDE_FOOTER_MORE && this.maxLimit != maxLim) this.maxLimit = maxLim

        for (i in 0 until categories.size / maxLim) {
            newCategories.add(categories.subList(i * maxLim, i * maxLim + maxLim))
        }

        if (maxLim * (categories.size / maxLim) < categories.size) {
            newCategories.add(
                categories.subList(
                    (categories.size / maxLim) * maxLim,
                    categories.size
                )
            )
        }

        if (newCategories.isNotEmpty()) {
            newCategories[0].forEach {
                LogUtils.v("======>" + it.info?.surfacePlot?.checkImgUrl())
                when (it.chargingMode) {
                    2 -> datas.add(HomeVipBinder.Vip(it))
                    3 -> datas.add(HomePayBinder.Pay(it))
                    else -> datas.add(HomeFreeBinder.Free(it))
                }
            }
        }
        // The position argument becomes the footer's parentId.
        datas.add(FooterBinder.Data(newCategories, 0, categories.size, type, id, position))
    }
}
