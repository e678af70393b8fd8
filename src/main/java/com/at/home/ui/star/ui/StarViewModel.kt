/*
 * Backs a screen that lists StarBean entries, each followed by a card holding a random set of its
 * videos, and exposes it as MVI state. Init and refresh events run one pipeline: getActors fetches
 * the stars, getVodList fetches each star's videos in turn, and the collector lays out a flat list
 * of ads, stars, a marker entry and one StarBgData card per star. addCategory builds each card's
 * contents. A Switch event later re-fetches one card's videos and splices the new card into the
 * same position of the current state.
 */
package com.at.home.ui.star.ui

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.at.common.global.Constants
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.export_main.IMainService
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.home.sift.binder.FooterBinder
import com.at.home.ui.star.entity.StarBean
import com.at.home.ui.star.entity.StarDetail
import com.at.home.ui.star.ui.binder.StarItemHeader
import com.at.home.ui.star.ui.detail.binder.StarBgBinder
import com.at.home.util.AdsGenerateViewUtil
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class StarViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<StarUiState, StarUiEvent, StarUiEffect>(application) {

    private var mId: String? = null

    // Debug builds keep this empty, so getActors sends no area filter; other builds always filter
    // by the literal.
    private var area = if (Constants.IS_DEBUG) "" else "日本"


    // Ads are only inserted when advUtil is set, so InitAdvUtil must be handled before InitData or
    // RefreshData for ads to appear.
    override fun handleEvent(event: StarUiEvent) {
        when (event) {
            is StarUiEvent.HeaderData -> {
                mId = event.id
            }
            is StarUiEvent.InitData -> {
                initData()
            }
            is StarUiEvent.RefreshData -> {
                refreshData()
            }
            is StarUiEvent.LoadMoreData -> {
                loadMoreData()
            }
            is StarUiEvent.ChangeStar -> {
                changeStar()
            }
            is StarUiEvent.Switch -> {
                println("event:::::${event.index}  id:${event.id}")
                switchVod(event.index, event.id)
            }
            is StarUiEvent.InitAdvUtil -> {
                advUtil = event.util
            }
        }
    }

    //切换
    private fun switchVod(index: Int, id: Int?) {
        // A -1 index or a null or -1 id ends the switch with no request and no state change.
        if (index == -1 || id == null || id == -1) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request asks for vodStarNum random videos of this one star. Any exception is
                // swallowed, so the state stays unchanged.
                val vods = ApiFactory.getInstance().create(ApiService::class.java).getVodList(
                    mutableMapOf(
                        "limit" to IMainService.mainService.sysConfig.vodStarNum,
                        "random" to true,
                        "starId" to id
                    )

                )
                // A null list from the response stops the switch before any state is touched.
                val list = vods.data?.list ?: return@launch

                val temp = state.value.data
                val newItems = mutableListOf<Any>()

                // The new list is the old one split around index: entries before and after it are
                // kept as they are, and only the card at index is rebuilt.
                newItems.addAll(temp.subList(0, index))
                var newTra = mutableListOf<Any>()

                if (list.isNotEmpty()) {
                    (temp[index] as? StarBgBinder.StarBgData)?.data?.list?.let {
                        if (it.isNotEmpty()) {
                            // The card's first entry is its header, so reusing its StarBean keeps
                            // the same star shown. An empty StarBean is used if that entry is not
                            // a header.
                            val startInfo = (it[0] as? StarItemHeader.ItemHeader)?.data
                                ?: StarBean()
                            // The index is passed as parentPos, so the rebuilt footer still points
                            // at this same slot.
                            newTra = addCategory(
                                newTra, startInfo,
                                list, 0, id, index
                            )
                            newItems.add(StarBgBinder.StarBgData(StarDetail(list = newTra)))
                        }
                    }
                }

                newItems.addAll(temp.subList(index + 1, temp.size))

                setState {
                    copy(data = newItems)
                }

            } catch (_: Exception) {
            }
        }
    }

    //刷新
    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Starting a refresh resets load-more to idle. A failure anywhere in the chain marks
            // both refresh and load-more as failed.
            getActors()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) } }
                .flatMapConcat { getVodList(it) }
                .catch { setState { copy(refreshStatus = RefreshStatus.RefreshFail(it), loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) } }
                .collect {
                    // No stars ends the refresh as a success with no more pages and leaves the old
                    // data in place.
                    if (it.isEmpty()) {
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                            )
                        }
                        return@collect
                    }
                    val list = ArrayList<Any>()

                    advUtil?.addTopAd(list, IMainService.mainService.sysConfig)

                    for (i in it) {
                        list.add(i)
                    }
                    // This named StarBean separates the star entries from the cards that follow.
                    list.add(StarBean(name = "全部"))

                    for (i in it) {
                        var newData = ArrayList<Any>()
                        i.vods?.let { vods ->
                            if (vods.isNotEmpty()) {
                                // list.size is the index the card gets once it is added just
                                // below, and switchVod later receives that index. For example,
                                // with no top ad and three stars, the stars fill 0 to 2, the
                                // marker sits at 3, and the cards sit at 4, 5 and 6.
                                newData = addCategory(
                                    newData, i, vods,
                                    0, i.id, list.size
                                ) as ArrayList<Any>
                            }
                        }
                        // A star with no videos still gets a card, but its detail list is empty.
                        list.add(
                            StarBgBinder.StarBgData(StarDetail(list = newData))
                        )

                    }

                    advUtil?.addFootAd(list, IMainService.mainService.sysConfig)

                    advUtil?.getFloatData()
                    // The float ad effect fires after the float data is requested and before the
                    // new list is published.
                    setEffect { StarUiEffect.ShowFloatAdv }

                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshSuccess,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                            data = list
                        )
                    }

                }
        }
    }

    // A null or empty input is emitted as an empty list, which the collectors treat as the empty
    // case.
    fun getVodList(actors: List<StarBean>?) = flow<List<StarBean>> {
        if (actors == null || actors.isEmpty()) {
            emit(actors ?: emptyList())
            return@flow
        }
        val newActors = mutableListOf<StarBean>()

        // The per-star requests run one after another. Each star's vods field is overwritten in
        // place. If any request fails, the whole flow fails, and the caller's catch reports it.
        actors!!.asFlow()
            .map { data ->
                val vodList = ApiFactory.getInstance().create(ApiService::class.java).getVodList(
                    mutableMapOf(
                        "limit" to IMainService.mainService.sysConfig.vodStarNum,
                        "starId" to (data.id ?: -1),
                        "random" to true
                    )

                )
                data.vods = vodList.data?.list
                newActors.add(data)
            }.collect()
        emit(newActors)
    }

    //首次加载
    private fun initData() {

        viewModelScope.launch(Dispatchers.IO) {
            // This mirrors refreshData but reports through pageStatus. No stars gives Empty
            // instead of a refresh success.
            getActors()
                .onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .flatMapConcat {
                    getVodList(it)
                }
                .catch { setState { copy(pageStatus = PageStatus.Error(it)) } }
                .collect {
                    if (it.isEmpty()) {
                        setState { copy(pageStatus = PageStatus.Empty) }
                        return@collect
                    }
                    val list = ArrayList<Any>()

                    advUtil?.addTopAd(list, IMainService.mainService.sysConfig)

                    for (i in it) {
                        list.add(i)
                    }
                    list.add(StarBean(name = "全部"))

                    for (i in it) {
                        var newData = ArrayList<Any>()
                        i.vods?.let { vods ->
                            if (vods.isNotEmpty()) {
                                newData = addCategory(
                                    newData, i, vods,
                                    0, i.id, list.size
                                ) as ArrayList<Any>
                            }
                        }
                        list.add(
                            StarBgBinder.StarBgData(StarDetail(list = newData))
                        )

                    }

                    advUtil?.addFootAd(list, IMainService.mainService.sysConfig)

                    advUtil?.getFloatData()
                    setEffect { StarUiEffect.ShowFloatAdv }

                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                            data = list
                        )
                    }
                }
        }

    }

    private fun loadMoreData() {

    }

    private fun changeStar() {

    }

    // The request asks for starRecommendNum stars ordered by number, descending. The area entry is
    // added only when area is not empty.
    private fun getActors() = flow<List<StarBean>?> {
        val list = ApiFactory.getInstance().create(ApiService::class.java).getActors(
            mutableMapOf<String, Any>(
                "limit" to IMainService.mainService.sysConfig.starRecommendNum,
                "order" to "number desc"
            ).run {
                if (area.isNotEmpty()) {
                    plus("area" to area).toMutableMap()
                } else this
            }.apply {
                // apply returns the map unchanged, so this only logs the area and the debug flag.
                Log.d("ssfsf", "area:${area}  ${Constants.IS_DEBUG}")
            }
        )
        emit(list.data?.list)
    }

    // Set through the InitAdvUtil event. While it is null, the ad calls are skipped.
    var advUtil: AdsGenerateViewUtil? = null

    // This appends to datas and returns that same list. It adds a header, then the first row of
    // videos, then a footer that carries every row.
    private fun addCategory(
        datas: MutableList<Any>,
        topInfo: StarBean,
        categories: List<VodItemBeans>,
        type: Int = 0,
        id: Int? = null,
        parentPos: Int = 0
    ): MutableList<Any> {
        //标题
        datas.add(
            StarItemHeader.ItemHeader(topInfo)
        )

        val newStart = mutableListOf<List<VodItemBeans>>()

        var row = IMainService.mainService.sysConfig.vodStarNum
        // A configured row size below 1 falls back to 6.
        if (row < 1) row = 6

        // Videos are cut into rows of row items, with a shorter final row for any remainder. For
        // example, 14 videos with row 6 give rows [0,6), [6,12) and [12,14).
        val floor = categories.size / row
        for (i in 0 until floor) {
            newStart.add(categories.subList(i * row, (i + 1) * row))
        }

        if (floor * row < categories.size) {
            newStart.add(categories.subList(floor * row, categories.size))
        }
        //移动显示前几条
        if (newStart.isNotEmpty()) {
            // Only the first row is shown directly. chargingMode 2 makes a Vip item, 3 makes a Pay
            // item, and any other value makes a Free item.
            newStart[0].forEach {
                when (it.chargingMode) {
                    2 -> {
                        datas.add(HomeVipBinder.Vip(it))
                    }

                    3 -> {
                        datas.add(HomePayBinder.Pay(it))
                    }

                    else -> {
                        datas.add(HomeFreeBinder.Free(it))
                    }
                }
            }
        }


        // The footer gets all rows, 0, the total video count, type, id, the card's list position
        // and the star's name.
        datas.add(
            FooterBinder.Data(
                newStart, 0, categories.size, type, id, parentPos, name = topInfo.name
            )
        )


        return datas
    }

    // The screen starts from a default StarUiState.
    override fun providerInitialState(): StarUiState {
        return StarUiState()
    }
}
