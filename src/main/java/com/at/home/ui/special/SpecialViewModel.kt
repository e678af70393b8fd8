/*
 * Builds the list for a topic screen. It fetches the albums, then one page of videos per album,
 * and flattens them into header, card and footer items wrapped by the home binders, with optional
 * ad entries at the top and bottom. handleEvent routes UI events. initLoadData and refreshData run
 * the same request pipeline on Dispatchers.IO and differ only in which status fields of
 * SpecialState they set. Ad entries come from advUtil, which an InitAdsUtil event has to supply
 * before loading, or those steps are skipped. Paging settings live in mLimit, mPage and maxLimit,
 * and every load shares them.
 */
package com.at.home.ui.special

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.widget.binder.FooterHide
import com.at.export_main.IMainService
import com.at.home.entity.AlbumBean
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * View model for the topic screen; its state starts from providerInitialState and changes here
 * through setState copies.
 */
class SpecialViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<SpecialState, SpecialEvent, SpecialEffect>(application) {

    /**
     * 当前请求的专题id
     */
    private var mId: String? = null

    /**
     * 每个专题获取多少个视频数据(一页)
     */
    internal var mLimit = IMainService.mainService.sysConfig.vodAlbumNum

    /**
     * 每个专题请求的视频数据页码
     */
    private var mPage: Int = 1

    /**
     * Row width used by addCategory. It copies mLimit once at construction, so later changes to
     * mLimit do not reach it, and addCategory replaces a value below 1 with 6.
     */
    private var maxLimit: Int = mLimit

    /**
     * Supplies the ad entries and float ad data. It stays null until an InitAdsUtil event arrives,
     * and every use is a safe call, so loads before that simply add no ads.
     */
    var advUtil: AdsGenerateViewUtil? = null


    /**
     * InitAdsUtil and HeaderData only store values, while each InitLoadData or RefreshData event
     * launches a new coroutine in viewModelScope.
     */
    override fun handleEvent(event: SpecialEvent) {
        when (event) {
            is SpecialEvent.InitLoadData -> {
                initLoadData()
            }
            is SpecialEvent.LoadData -> {

            }
            is SpecialEvent.RefreshData -> {
                refreshData()
            }
            is SpecialEvent.InitAdsUtil -> {
                advUtil = event.util
            }
            is SpecialEvent.HeaderData -> {
                mId = event.id
            }
        }
    }

    /**
     * Pull-to-refresh sets refresh loading and resets load-more to idle before the albums request.
     * It then reports through refreshStatus instead of pageStatus, so an error becomes RefreshFail
     * and data in state is left unchanged.
     */
    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            getAlbumList().onStart {
                setState {
                    copy(
                        refreshStatus = RefreshStatus.RefreshLoading,
                        loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                    )
                }
            }.flatMapConcat { albumBeans ->
                getAlbumVod(albumBeans)
            }.catch { throwable ->
                setState {
                    copy(refreshStatus = RefreshStatus.RefreshFail(error = throwable))
                }
            }.collect { albumBeans ->
                if (albumBeans.isNullOrEmpty().not()) {

                    val mData = ArrayList<Any>()

                    advUtil?.addTopAd(mData, IMainService.mainService.sysConfig)

                    // Albums whose page has no videos are skipped entirely, so if every album is
                    // empty the new data holds only the ad entries.
                    albumBeans.map {
                        if (it.pageBean?.list.isNullOrEmpty().not()) {
                            addCategory(
                                mData,
                                it.name ?: "",
                                it.pageBean?.list ?: emptyList(),
                                id = it.id
                            )
                        }
                    }
                    advUtil?.addFootAd(mData, IMainService.mainService.sysConfig)
                    advUtil?.getFloatData()
                    // The float-ad effect is sent even when advUtil is null and no float data was
                    // requested.
                    setEffect {
                        SpecialEffect.ShowFloatAd
                    }

                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshSuccess,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                            data = mData
                        )
                    }
                } else {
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

    /**
     * 添加推荐位相关数据
     */
    private fun addCategory(
        datas: MutableList<Any>,
        name: String,
        categories: List<VodItemBeans>,
        type: Int = FooterHide.HIDE_FOOTER_SWITCH,
        id: Int? = null
    ) {
        // Each album becomes one header, then the cards of its first row, then one footer that
        // carries every row.
        datas.add(HeaderBinder.Header(name, id, type))
        val rowDatas = mutableListOf<List<VodItemBeans>>()
        // Example: a maxLimit of 6 and 14 videos give rows of 6, 6 and 2. A maxLimit of 0 or below
        // falls back to 6 and is written back, so later albums use it too.
        val maxSize = maxLimit.takeIf {
            it >= 1
        } ?: 6
        if (maxSize != maxLimit) {
            maxLimit = maxSize
        }

        // Full rows come from integer division, and the remainder check after the loop adds the
        // last short row, so no video is dropped.
        for (index in 0 until categories.size / maxSize) {
            rowDatas.add(categories.subList(index * maxSize, (index * maxSize + maxSize)))
        }
        if (categories.size / maxSize * maxSize < categories.size) {
            rowDatas.add(categories.subList(categories.size / maxSize * maxSize, categories.size))
        }
        if (rowDatas.isNotEmpty()) {
            // Only the first row is turned into individual cards: chargingMode 2 becomes a Vip
            // item, 3 becomes a Pay item, and any other value becomes a Free item.
            rowDatas[0].map {
                when (it.chargingMode) {
                    2 -> {
                        datas.add(HomeVipBinder.Vip(data = it))
                    }
                    3 -> {
                        datas.add(HomePayBinder.Pay(data = it))
                    }
                    else -> {
                        datas.add(HomeFreeBinder.Free(data = it))
                    }
                }
            }
        }

        // The footer holds all rows with index 0 and offset equal to the video count, so rows
        // beyond the first appear in the list data only inside this item.
        datas.add(
            FooterBinder.Data(
                data = rowDatas,
                index = 0,
                parentId = 0,
                type = type,
                id = id,
                name = name,
                offset = categories.size
            )
        )
    }

    /**
     * The first load drives pageStatus from Loading to Success, Empty or Error. An empty album
     * list gives Empty, but albums whose pages are all empty still give Success with only ad
     * entries.
     */
    private fun initLoadData() {
        viewModelScope.launch(Dispatchers.IO) {
            getAlbumList().onStart {
                setState {
                    copy(pageStatus = PageStatus.Loading)
                }
            }.flatMapConcat { albumBeans ->
                getAlbumVod(albumBeans)
            }.catch { throwable ->
                setState {
                    copy(pageStatus = PageStatus.Error(error = throwable))
                }
            }.collect { albumBeans ->
                if (albumBeans.isNullOrEmpty()) {
                    setState {
                        copy(pageStatus = PageStatus.Empty)
                    }
                } else {

                    val mData = ArrayList<Any>()

                    advUtil?.addTopAd(mData, IMainService.mainService.sysConfig)

                    albumBeans.map {
                        if (it.pageBean?.list.isNullOrEmpty().not()) {
                            addCategory(
                                mData,
                                it.name ?: "",
                                it.pageBean?.list ?: emptyList(),
                                id = it.id
                            )
                        }
                    }

                    advUtil?.addFootAd(mData, IMainService.mainService.sysConfig)
                    advUtil?.getFloatData()
                    setEffect {
                        SpecialEffect.ShowFloatAd
                    }

                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                            data = mData
                        )
                    }
                }

            }
        }
    }

    /**
     * Sends one getVodList request per album, one after another, with limit mLimit, page mPage and
     * the album id, or -1 when the id is null. Each AlbumBean is changed in place: pageBean is set
     * only when the response has data, otherwise it keeps what it had, and the album is added to
     * results either way. A null input emits an empty list, and any failed request ends the flow
     * and reaches the caller's catch.
     */
    private fun getAlbumVod(albumBeans: List<AlbumBean>?): Flow<List<AlbumBean>> {
        return flow {
            val results = ArrayList<AlbumBean>()
            albumBeans?.map { album ->
                linkedMapOf<String, Any>().apply {
                    put("limit", mLimit)
                    put("page", mPage)
                    put("specialId", album.id ?: -1)
                }.let {
                    val pageListApiService: ApiService =
                        ApiFactory.getInstance().create(ApiService::class.java)
                    val ownSpecialPageBean = pageListApiService.getVodList(it)
                    ownSpecialPageBean.data?.let { pageBean ->
                        album.pageBean = pageBean
                    }
                    results.add(album)
                }
            }

            emit(results)
        }
    }

    /**
     * 获取专题分页数据
     */
    private fun getAlbumList(): Flow<List<AlbumBean>> {
        // Requests the albums with empty parameters and emits the list once. A response without
        // data throws an Error, which the callers' catch turns into RefreshFail or
        // PageStatus.Error.
        return flow {
            val params = linkedMapOf<String, Any>()
            val pageListApiService: ApiService =
                ApiFactory.getInstance().create(ApiService::class.java)
            pageListApiService.getAlbum(params).data?.let {
                emit(it)
            } ?: kotlin.run {
                throw Error("解析失败")
            }
        }
    }

    override fun providerInitialState(): SpecialState {
        return SpecialState()
    }
}
