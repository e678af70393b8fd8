/*
 * Runs a video player screen as an MVI view model: handleEvent turns each PlayerUiEvent into a
 * state change, an effect or a coroutine. InitData fetches the vod info for mId, expands it
 * through InitDataToVideoFlow, and collects it into AdCheckCollector. The picked level and the
 * first line id are kept in private fields and feed the level list in state. Every playback URL
 * goes through checkVideoUrl, which stores it on the current info and then runs getPlayerBefore,
 * checkAd and tryWatchMethod in that order. HeaderData must come before InitData, or getVodInfo is
 * called with -1.
 */
package com.at.module_player.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.export.money.IMoneyService
import com.at.module_player.entity.Address
import com.at.module_player.entity.LevelInfo
import com.at.module_player.entity.NewAddress
import com.at.module_player.entity.NewLineBean
import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.TryWatchBean
import com.at.module_player.entity.VodInfo
import com.at.module_player.http.ApiService
import com.at.module_player.ui.binder.LevelBinder
import com.at.module_player.ui.binder.RouteBinder
import com.at.module_player.utils.AdsGenerateViewUtil
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class PlayerViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<PlayerUiState, PlayerUiEvent, PlayerUiEffect>(application) {
    // Passed to getVodInfo; it stays -1 until a HeaderData event sets it.
    private var mId = -1
    // Id of the first play line, set by getVideoInformation; tryWatchMethod falls back to it when
    // no level was picked.
    private var lineId: Int? = null
    // Level picked through SwitchLevel, cleared by HeaderData; while it is null,
    // getVideoInformation resets the level list to the first line.
    private var level: NewAddress? = null
    // Index into the pause-ad list; getPauseAd moves it forward and wraps it back to 0.
    var currentPosition = 0
    // Set only when fetchTryWatch succeeds; checkVideo sends TryWatchEffect only while this is
    // non-null.
    internal var tryWatch: TryWatchBean? = null
    // Set by InitAdvUtil; until then getPauseAd finds no ads and does nothing.
    internal var advUtil: AdsGenerateViewUtil? = null
    override fun providerInitialState(): PlayerUiState = PlayerUiState()
    override fun handleEvent(event: PlayerUiEvent) {
        when (event) {
            is PlayerUiEvent.HeaderData -> {
                // A new id drops the level picked earlier, so the next load shows the first line's
                // levels.
                mId = event.id
                level = null
            }
            is PlayerUiEvent.InitData -> {
                initData()
            }
            is PlayerUiEvent.RefreshData -> {
                refreshData()
            }
            is PlayerUiEvent.Play -> {
                // The !! throws if Play arrives before info is loaded into state.
                val info = state.value.info!!
                setEffect(PlayEffect(info))
            }
            is PlayerUiEvent.SwitchRouter, is PlayerUiEvent.SwitchRouterLevel -> {}
            is PlayerUiEvent.SwitchLevel -> {
                val url = event.level.file
                // A null or empty file shows a toast and returns before level or state is touched,
                // so the earlier level stays selected.
                if(url.isNullOrEmpty()){
                    ToastUtils.show("\u7ebf\u8def\u95ee\u9898\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u64ad\u653e\u7ebf\u8def\u91cd\u8bd5\uff01")
                    return
                }
                level = event.level
                // Finds the line whose playline list holds the chosen level, so the list shown is
                // that line's; if no line matches, levelData gets null and gives an empty list.
                val line = state.value.info?.info?.info?.lines?.firstOrNull { it.playline?.contains(event.level) == true }
                setState { copy(level = levelData(line, event.position)) }
                // Passing event.level lets its name replace the video name in checkVideoUrl.
                checkVideoUrl(
                    url,
                    isRouter = false,
                    position = event.position,
                    router = null,
                    level = event.level
                )
            }
            is PlayerUiEvent.UpdatePlayTime -> {
                updatePlayCount(event.cur, event.position, event.duration)
            }
            is PlayerUiEvent.PayForPlay -> {
                buyByGold()
            }
            is PlayerUiEvent.ReBackPlayRouter ->{

            }
            is PlayerUiEvent.PauseAd ->{
                getPauseAd()
            }
            is PlayerUiEvent.InitAdvUtil ->{
                advUtil = event.advUtil
            }
            is PlayerUiEvent.PayVod ->{
                viewModelScope.launch { buyVod(event.playLineId,event.address) }
            }
        }
    }

    private fun buyVod(playLineId : Int,address : PlayAddress){
        viewModelScope.launch {
            // Both values are seconds since the epoch.
            val now = System.currentTimeMillis() / 1000
            val expiredTime =  address.expiredTime
            // Example: with expiredTime 1000 and now 900 the cached file plays again; once now
            // reaches 1000 the video is bought again. An unexpired address with no file does
            // nothing.
            if(expiredTime>now){
                if(!address.file.isNullOrEmpty()){
                    checkVideoUrl(address.file!!, position = 0, router = null, level = null)
                }
            }else{
                // On success the URL is cached on the address with an expiry of now plus 86400
                // seconds (24 hours), so calls within that time skip the purchase.
                state.value.info?.info?.let{
                    IMoneyService.moneyService.buyVod(
                        it.mid,
                        playLineId,
                        onSuccess = { url : String ->
                            address.file = url
                            address.expiredTime = System.currentTimeMillis() / 1000 + 60*60*24
                            checkVideoUrl(url, position = 0, router = null, level = null)
                        },
                        onFailure = {
                            ToastUtils.show(it)
                        }
                    )
                }?: run {
                    // With no loaded info, the view gets PayStatus(false) and a toast instead of a
                    // purchase.
                    setEffect { PlayerUiEffect.PayStatus(false) }
                    ToastUtils.show("数据错误，请刷新重试！")
                }
            }
        }
    }

    private fun getPauseAd(){
        viewModelScope.launch {
            val ads = advUtil?.playPauseAd()
            if (!ads.isNullOrEmpty()){
                // Rotate through the pause ads on each request
                if(currentPosition<ads.size-1){
                    currentPosition += 1
                }else{
                    currentPosition = 0
                }
                setEffect(PlayerViewModelGetPauseAd(ads, this@PlayerViewModel))
            }
        }
    }

    // For each value from checkAddressExpired: an expired VIP address is unlocked through
    // timeUnlock, an expired non-VIP one shows try-watch or the pay prompt, and an unexpired one
    // plays its file.
    private fun checkVideo(address: Address) {
        viewModelScope.launch {
            IMoneyService.moneyService.checkAddressExpired(address).collect { isExpired ->
                if (isExpired) {
                    if (address.isVip) {
                        IMoneyService.moneyService
                            .timeUnlock(
                                address.id.toString(),
                                onFailure = {
                                    ToastUtils.show(it)
                                },
                                onSuccess = {
                                    checkVideoUrl(it, position = 0, router = null, level = null)
                                }
                            )
                    } else {
                        // cnt of 1 or 2 gives try-watch; 0, a negative value or 3 and above gives
                        // the pay prompt.
                        if (address.cnt in 1..2) {
                            tryWatch?.let { setEffect(TryWatchEffect(it, this@PlayerViewModel, null)) }
                        } else {
                            state.value.info?.let { setEffect(PayForPlayEffect(it)) }
                        }
                    }
                }else{
                    address.file?.let{
                        checkVideoUrl(it, position = 0, router = null, level = null)
                    }
                }
            }
        }
    }

    // Edits url and name on the info object already in state, sets that same object back, then
    // calls getPlayerBefore. With no info loaded, nothing plays.
    private fun checkVideoUrl(
        url: String,
        isRouter: Boolean = true,
        position: Int,
        router: RouteBinder.RouteData?,
        level: NewAddress?
    ) {
        viewModelScope.launch {
            val newVodInfo = state.value.info
            newVodInfo?.let {
                newVodInfo.info?.url = url
                // With no level passed, the current name is kept.
                newVodInfo.info?.name = level?.name ?: newVodInfo.info?.name
            }
            setState { copy(info = newVodInfo) }
            getPlayerBefore()
        }
    }

    private fun tryWatchMethod(info: VodInfo) {
        viewModelScope.launch(Dispatchers.Default) {
            // Id order: the picked level, then lineId, then -1.
            val id = level?.id ?: lineId ?: -1
            val addressFlow = getVideoAddress(id)
            val tryWatchFlow = fetchTryWatch()
            // Runs on Dispatchers.Default; the result is handled by TryWatchHandler for each
            // combined pair.
            combine(addressFlow, tryWatchFlow, TryWatchHandler(this@PlayerViewModel, info)).collect()
        }
    }

    private fun updatePlayCount(cur : NewAddress?,position : Float,duration : Long){
        val user = IMineService.mineService.user.value
        if (user==null||cur ==null||position<=0f){
            LogUtils.v("\u4e0d\u4e0a\u62a5\u5427\uff01\uff01")
            return
        }
        // Watched share of the video in percent
        val p = if (duration < 1000) 0 else (100* position/ (duration/1000)).toInt()
        // Integer division cuts duration down, so 1999 ms counts as 1 second.
        if (p<=0) return
        LogUtils.v("position:${position}")
        viewModelScope.launch {
            PlayCountReporter(cur, duration, p, position)(this)
        }
    }

    // Reloads using the info already in state; with none loaded, nothing happens.
    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            state.value.info?.let {
                getVideoInformation(it)
                    .onStart(RefreshLoadingCollector(this@PlayerViewModel))
                    .catch(RefreshErrorHandler(this@PlayerViewModel))
                    .collect()
            }
        }
    }

    // Runs on IO. Loading state is set on start, any error goes to ErrorStateCatcher, and each
    // result reaches AdCheckCollector.
    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            getVideoInfo()
                .flatMapConcat(InitDataToVideoFlow(this@PlayerViewModel))
                .onStart(LoadingStateStarter(this@PlayerViewModel))
                .catch(ErrorStateCatcher(this@PlayerViewModel))
                .collect(AdCheckCollector(this@PlayerViewModel))
        }
    }

    // Sends the ad-check effect first, then starts the try-watch and address lookup.
    internal fun checkAd(info:VodInfo){
        val url = info.info?.url
        LogUtils.v("check_url:$url")
        setEffect(PlayerViewModelCheckAd)
        tryWatchMethod(info)
    }
    internal fun getVideoInformation(info:VodInfo?) : Flow<List<Any>> {
        val categoryId = info?.info?.categoryChild?.id
        var playLineId: Int? = null
        // An exception from the lookup or setState is only logged; the flow below is still
        // returned.
        try {
            // An empty lines or playline list leaves playLineId null; the page still loads.
            playLineId = info?.info?.info?.lines?.firstOrNull()?.playline?.firstOrNull()?.id
            lineId = playLineId
            // The level list is reset to the first line at index 0 only when no level was picked.
            if (level == null) setState { copy(level = levelData(info?.info?.info?.lines?.firstOrNull(), 0)) }
        }catch (e : Exception){
            LogUtils.e("e:$e")
        }
        // Null info gives a flow that emits one empty list.
        return (if (info ==null){
            flowOf(emptyList<List<Any>>())
        }else{
            flow {
                // Without a category there are no similar videos to load.
                (if (categoryId == null) flowOf(emptyList()) else getVideoList(categoryId))
                    .collect(VideoInformationCollector<Any>(info, this@PlayerViewModel, this))
            }
        })
    }
    // Emits exactly one value: the try-watch data, or null when the response fails or an Exception
    // is thrown.
    private fun fetchTryWatch(): Flow<TryWatchBean?> = flow {
        try {
            val service = ApiFactory.getInstance().create(ApiService::class.java)
            service.tryWatch().let {
                if(it.success()){
                    tryWatch = it.data
                    emit(tryWatch)
                }else emit(null)
            }
        } catch (e: Exception) {
            emit(null)
        }
    }
    internal fun getPlayerBefore() {
        viewModelScope.launch {
            state.value.info?.let {
                checkAd(it)
            }
        }
    }
    // A failed response throws Error, which is not an Exception, so it skips the log below and
    // reaches the catch operator in initData. A null data hits the !! and is logged and rethrown.
    private fun getVideoInfo() = flow {
        try {
            ApiFactory.getInstance().create(ApiService::class.java)
                .getVodInfo(mId).let {
                    if (!it.success()) {
                        throw Error("\u5931\u8d25")
                    }
                    emit(it.data!!)
                }
        } catch (e: Exception) {
            LogUtils.e("e:$e")
            throw e
        }
    }

    // Each label is the sort value or else the 1-based position, and a missing file becomes "".
    // Example: sorts null and 5 give labels "1" and "5".
    private fun levelData(line: NewLineBean?, index: Int) = LevelBinder.LevelData(
        line?.playline.orEmpty().mapIndexed { i, it -> LevelInfo("${it.sort ?: (i + 1)}", it.file ?: "") }.toMutableList(),
        index
    )

    private fun buyByGold(){
    }
}
