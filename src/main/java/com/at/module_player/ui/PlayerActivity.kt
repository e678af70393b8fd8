/*
 * Runs a video play screen: a Jzvd-based player view above a six-column list of detail, episode,
 * recommendation and ad items. The "key_data" id from the intent goes to the view model as
 * HeaderData and then InitData. State flows drive the page status view, the refresh layout, the
 * list and the player's level data, while one-shot effects drive loading dialogs, ads, paywalls,
 * try-watch and playback. Player callbacks, list clicks and route or level picks send events back,
 * and currentVod ties episode choice to the 3-second progress reports. Picture-in-picture buttons
 * send broadcasts that mReceiver handles only while the window is in that mode.
 */
package com.at.module_player.ui

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Rational
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.LoadingUtil
import com.at.common.utils.LogUtils
import com.at.common.utils.SwipeBackUtils
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.module_player.R
import com.at.module_player.custom.CountdownTextView
import com.at.module_player.custom.PlayerView
import com.at.module_player.databinding.PlayerActivityPlayerBinding
import com.at.module_player.entity.NewAddress
import com.at.module_player.entity.NewLineBean
import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.StarInfo
import com.at.module_player.entity.VideoInfo
import com.at.module_player.entity.VodInfo
import com.at.module_player.ui.adapter.RouteAdapter
import com.at.module_player.ui.binder.ActorBinder
import com.at.module_player.ui.binder.AdImageBinder
import com.at.module_player.ui.binder.AdTextBinder
import com.at.module_player.ui.binder.AdvBinder
import com.at.module_player.ui.binder.LevelBinder
import com.at.module_player.ui.binder.OnRouteLevelListener
import com.at.module_player.ui.binder.PlayFreeBinder
import com.at.module_player.ui.binder.PlayPayBinder
import com.at.module_player.ui.binder.PlayVipBinder
import com.at.module_player.ui.binder.RouteBinder
import com.at.module_player.ui.binder.RouteLevelBinder
import com.at.module_player.ui.binder.SynopsisBinder
import com.at.module_player.ui.binder.TitleBinder
import com.at.module_player.ui.decoration.PlayerDecoration
import com.at.module_player.ui.dialog.BuyTipDialog
import com.at.module_player.ui.synopsis.SynopsisPopup
import com.at.module_player.utils.AdsGenerateViewUtil
import com.at.module_player.utils.ScreenRotateUtils
import com.at.module_player.utils.toDateStr
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.altemex.router.api.launcher.Router
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description 播放器页
 */
@AndroidEntryPoint
class PlayerActivity : BaseMviActivity<PlayerActivityPlayerBinding, PlayerViewModel>(),
    PlayerView.OnViewClickListener,
    ScreenRotateUtils.OrientationChangeListener, OnItemChildClickListener, View.OnClickListener,
    OnRefreshListener, GridSpanSizeLookup, CountdownTextView.OnSkipListener, RouteBinder.OnRouterListener,
    LevelBinder.OnLevelListener, OnItemClickListener, OnRouteLevelListener {
    /**
     * Multi-type adapter: each item in the state's data list is drawn by the binder registered for
     * its class in initialize, and the whole list is replaced on every data emission.
     */
    private val mAdapter = BaseBinderAdapter()
    private var mSynopsisPopup: SynopsisPopup? = null // 简介
    /**
     * Written in onPause from the player state and by the picture-in-picture play and pause
     * buttons; onResume resumes playback only when it is true.
     */
    private var mIsPlaying: Boolean = false //小窗返回后是否播放中
    /**
     * Set by onPrepared (when still null), onLevel and changeLevel, and cleared by onNewIntent. It
     * is sent with every progress report and lets onLevel find the line that is playing.
     */
    private var currentVod: NewAddress? = null       // 当前选中的播放地址
    /**
     * One instance is shared three ways: handed to the view model through InitAdvUtil, given to
     * AdvBinder, and used to add the floating ad when ShowFloatAd arrives.
     */
    private val adsUtil = AdsGenerateViewUtil() //广告生成帮助类
    /**
     * Created only in onSuspension on API 26 and above; until then updatePictureInPictureActions
     * builds its actions but has nowhere to apply them.
     */
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    /**
     * 画中画控制按钮的广播
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Dispatches on the control type extra; a missing or unknown type matches no branch and
        // does nothing.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getStringExtra(EXTRA_CONTROL_TYPE)) {
                REQUEST_RETREAT_QUICKLY -> {
                    // Steps back 1500 ms from the current position, with no lower bound checked
                    // here.
                    requireBinding().pvPlayer.seekTo(requireBinding().pvPlayer.currentPositionWhenPlaying - 1500)
                }
                // The middle button is swapped to pause (request code 102) before toggling, so the
                // next tap on it sends REQUEST_PAUSE. clickStartOrPause only toggles, so the
                // button and the player stay in step only if each tap flips both.
                REQUEST_PLAY -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        updatePictureInPictureActions(
                            R.drawable.player_ic_suspension_pause,
                            "暂停播放",
                            "暂停播放",
                            REQUEST_PAUSE,
                            102
                        )
                    }
                    requireBinding().pvPlayer.clickStartOrPause()
                    mIsPlaying = true
                }
                // Mirror of the play branch: the middle button becomes play (request code 101) and
                // the stored flag records that playback is stopped.
                REQUEST_PAUSE -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        updatePictureInPictureActions(
                            R.drawable.player_ic_suspension_play,
                            "开始播放",
                            "开始播放",
                            REQUEST_PLAY,
                            101
                        )
                    }
                    requireBinding().pvPlayer.clickStartOrPause()
                    mIsPlaying = false
                }
                // Jumps 1500 ms ahead of the current position; no upper bound against the duration
                // is checked here.
                REQUEST_FAST_FORWARD -> {
                    requireBinding().pvPlayer.seekTo(requireBinding().pvPlayer.currentPositionWhenPlaying + 1500)
                }
            }
        }
    }

    /**
     * The four request values are what EXTRA_CONTROL_TYPE carries. ACTION_MEDIA_CONTROL is both
     * the action of every button's PendingIntent and the action of the receiver's IntentFilter, so
     * the two must match.
     */
    companion object {
        private const val REQUEST_PLAY = "play"
        private const val REQUEST_PAUSE = "pause"
        private const val REQUEST_RETREAT_QUICKLY = "retreat_quickly"
        private const val REQUEST_FAST_FORWARD = "fast_forward"

        private const val EXTRA_CONTROL_TYPE = "extra_control_type"
        private const val ACTION_MEDIA_CONTROL = "action_media_control"
    }


    /**
     * Sends the header id first (-1 when the extra is absent), then hands the ad helper to the
     * view model. It wires the player and the rotation listener and sets up the list; loadData
     * later sends InitData. Pull-to-refresh starts disabled and is enabled only when pageStatus
     * reaches Success.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.sendEvent(PlayerUiEvent.HeaderData(intent.getIntExtra("key_data", -1)))

        viewModel.sendEvent(PlayerUiEvent.InitAdvUtil(adsUtil))
        SwipeBackUtils.init(this)
        requireBinding().pvPlayer.apply {
            setOnViewClickLister(this@PlayerActivity)
            setOnSkipListener(this@PlayerActivity)
            loading()
        }
        // The rotation helper is used as a shared instance; this listener is cleared again in
        // onDestroy so the helper stops calling into a destroyed activity.
        ScreenRotateUtils.getInstance(applicationContext)
            .setOrientationChangeListener(this@PlayerActivity)
        findViewById<SmartRefreshLayout>(com.at.common.R.id.srl_refresh).run {
            setOnRefreshListener(this@PlayerActivity)
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }


        // Six spans per row: getSpanSize gives view types 7, 8 and 9 three spans each, so two of
        // those sit side by side, and every other item fills the row.
        findViewById<RecyclerView>(com.at.common.R.id.rv_list).run {
            layoutManager = GridLayoutManager(this@PlayerActivity, 6)
            val pool = RecyclerView.RecycledViewPool()
            pool.setMaxRecycledViews(0, 30)
            adapter = mAdapter
            setBackgroundColor(Color.WHITE)
            setHasFixedSize(true)
            addItemDecoration(PlayerDecoration())

            mAdapter.setOnItemChildClickListener(this@PlayerActivity)
            // This pool, capped at 10 views of view type 0, is handed to RouteBinder.
            val routePool = RecyclerView.RecycledViewPool()
            routePool.setMaxRecycledViews(0, 10)
            // The adapter numbers view types by registration order starting at 1, which makes
            // Free, Pay and Vip types 7, 8 and 9, the types getSpanSize halves. Reordering these
            // calls changes which items share a row, and any item class without a binder here
            // cannot be shown.
            mAdapter.addItemBinder(
                SynopsisBinder.SynopsisData::class.java,
                SynopsisBinder()
            )
            mAdapter.addItemBinder(
                AdImageBinder.Data::class.java,
                AdImageBinder()
            )
            mAdapter.addItemBinder(
                AdTextBinder.Data::class.java,
                AdTextBinder()
            )
            mAdapter.addItemBinder(
                RouteBinder.RouteData::class.java,
                RouteBinder(routePool, this@PlayerActivity)
            )
            mAdapter.addItemBinder(
                LevelBinder.LevelData::class.java,
                LevelBinder(this@PlayerActivity)
            )
            // Plain String items in the data list are drawn as section titles.
            mAdapter.addItemBinder(
                String::class.java,
                TitleBinder()
            )
            mAdapter.addItemBinder(
                PlayFreeBinder.Free::class.java,
                PlayFreeBinder()
            )
            mAdapter.addItemBinder(
                PlayPayBinder.Pay::class.java,
                PlayPayBinder()
            )
            mAdapter.addItemBinder(
                PlayVipBinder.Vip::class.java,
                PlayVipBinder()
            )
            mAdapter.addItemBinder(
                ActorBinder.ActorData::class.java,
                ActorBinder()
            )
            mAdapter.addItemBinder(
                AdvBinder.AdvData::class.java,
                AdvBinder(adsUtil)
            )
            mAdapter.addItemBinder(
                RouteLevelBinder.RouteLevelData::class.java,
                RouteLevelBinder(this@PlayerActivity)
            )
            mAdapter.setGridSpanSizeLookup(this@PlayerActivity)
            // Only these child view ids reach onItemChildClick; a clickable view in a binder
            // layout that is not listed here raises no callback.
            mAdapter.addChildClickViewIds(
                R.id.tv_synopsis,
                R.id.tv_comment,
                R.id.tv_download,
                R.id.tv_share,
                R.id.tv_report,
                R.id.tv_feedback
            )
            // Taps on a whole item go to onItemClick, which routes by the item's class.
            mAdapter.setOnItemClickListener(this@PlayerActivity)
        }
    }

    /**
     * InitData is also sent again by onNewIntent and by onResume while the player is still
     * preparing.
     */
    override fun loadData() {
        viewModel.sendEvent(PlayerUiEvent.InitData)
    }

    /**
     * Five state collectors and one effect collector, each started with launchWhenResumed. Their
     * blocks are suspended while the activity is below the resumed state, so effects and UI
     * updates wait until the screen is back in front.
     */
    override fun observer() {
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(PlayerUiState::pageStatus) {
                val srlRefresh = findViewById<SmartRefreshLayout>(com.at.common.R.id.srl_refresh)
                with(requireBinding()) {
                    when (it) {
                        is PageStatus.Loading -> {
                            srlRefresh.setEnableRefresh(false)
                            msvView.viewState = MultiStateView.ViewState.LOADING
                        }

                        is PageStatus.Success -> {
                            // Pull-to-refresh is allowed only on a loaded page; the Loading, Error
                            // and Empty states all turn it off.
                            srlRefresh.setEnableRefresh(true)
                            msvView.viewState = MultiStateView.ViewState.CONTENT
                        }

                        is PageStatus.Error -> {
                            srlRefresh.setEnableRefresh(false)
                            val view = msvView.getView(MultiStateView.ViewState.ERROR)
                            view?.findViewById<TextView>(com.at.common.R.id.tv_hint)?.text =
                                it.error.message
                            msvView.viewState = MultiStateView.ViewState.ERROR
                            // A null message counts as false. Only an error whose message contains
                            // "不存在" closes the page with a toast; any other error stays on the
                            // error view showing its message in tv_hint.
                            if (it.error.message?.contains("不存在")
                                    ?: false  //没有资源直接返回
                            ) {
                                ToastUtils.show("资源不存在")
                                onBack()
                            }
                        }

                        is PageStatus.Empty -> {
                            srlRefresh.setEnableRefresh(false)
                            msvView.viewState = MultiStateView.ViewState.EMPTY
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(PlayerUiState::refreshStatus) {
                val srlRefresh = findViewById<SmartRefreshLayout>(com.at.common.R.id.srl_refresh)
                with(srlRefresh) {
                    when (it) {
                        is RefreshStatus.RefreshSuccess -> {
                            finishRefresh()
                        }

                        is RefreshStatus.RefreshLoading -> {
                            // A refresh started by the view model plays only the header animation.
                            // The check skips this when the user has already pulled, and the
                            // animation-only call does not fire onRefresh a second time.
                            if (!isRefreshing) {
                                autoRefreshAnimationOnly()
                            }
                        }

                        is RefreshStatus.RefreshFail -> {
                            finishRefresh(false)
                        }

                        is RefreshStatus.RefreshIdle -> {}
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(PlayerUiState::data) {
                // The adapter gets a mutable copy of the state's list, so later adapter edits do
                // not touch the state object.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(PlayerUiState::info) {
                if (it != null) {
                    requireBinding()
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(PlayerUiState::level) {
                if (it != null) {
                    // Level data is forwarded to the player view only when present; a null value
                    // leaves the previous levels in place.
                    requireBinding().pvPlayer.setLevelData(it)
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // One-shot effects: each one is handled once, in the order the view model emits them.
            viewModel.effect.collect {
                with(requireBinding()){
                    when (it) {
                        is PlayerUiEffect.Loading -> LoadingUtil.showLoading(
                            this@PlayerActivity,
                            it.content
                        )

                        is PlayerUiEffect.InitVideoPlayer -> {
                            // Stops and releases any Jzvd player before the view model sets up new
                            // playback.
                            JzvdStd.releaseAllVideos()
                        }

                        is PlayerUiEffect.Dismiss -> LoadingUtil.dismiss()
                        is PlayerUiEffect.Toast -> ToastUtils.show(it.msg)
                        is PlayerUiEffect.PlayBeforeAd -> {
                            pvPlayer.setAd(it.info)
                        }

                        is PlayerUiEffect.PayForPlay -> {
                            pvPlayer.setPay(it.info)
                        }

                        is PlayerUiEffect.PlayLoading -> {
                            pvPlayer.loading()
                        }

                        is PlayerUiEffect.TryWatch -> {
                            // On a try-watch choice a tourist always goes to registration first.
                            // Otherwise model 2 opens the member purchase page, and any other
                            // model compares the user's gold with the play address's price. For
                            // example, 50 gold against a price of 80 opens the gold purchase page,
                            // and 100 against 80 shows the confirm dialog.
                            pvPlayer.setTryWatch(it.tryWatchBean,it.address,it.info){
                                    model, playAddress, vodData ->
                                LogUtils.v("mode:$it")
                                if (IMineService.getMineService().user.value?.isTourists==true) {  //判断是否是游客
                                    Router.getInstance().build("/mine/RegisterActivity").navigation()

                                }else{
                                    if(model ==2){  //Vip 会员
                                        Router.getInstance().build("/member/BuyMemberActivity").navigation()
                                    }else{
                                        val userGold = (IMineService.getMineService().user.value)?.userGold ?: 0L
                                        val currency: Int = playAddress?.info?.currency ?: 0
                                        if(userGold < currency){
                                            //余额不足
                                            Router.getInstance().build("/buy/BuyGoldActivity").navigation()
                                        }else{
                                            var gold = vodData?.info?.info?.currency?:0
                                            BuyTipDialog(gold).setListener(object : BuyTipDialog.SubmitListener {
                                                override fun submit() {
                                                    // On confirm the view model pays for the address id,
                                                    // or 0 when the address or its info is null, and
                                                    // gets the address itself.
                                                    viewModel.sendEvent(PlayerUiEvent.PayVod(playAddress?.info?.id?:0,playAddress))

                                                }

                                            }).show(supportFragmentManager,null)
                                        }

                                    }
                                }
                            }
                        }

                        is PlayerUiEffect.Play -> {
                            // Nothing happens when the effect carries no inner info. An empty or
                            // null url puts the player into its error state; otherwise the url is
                            // loaded and started at once.
                            it.info.info?.run {
                                    if(url.isNullOrEmpty()){
                                        pvPlayer.error()
                                    }else{
                                        pvPlayer.setUp(url,name)
                                        pvPlayer.startVideo()
                                    }


                            }
                        }

                        is PlayerUiEffect.PlayPauseAd -> {
                            // PauseAd is requested from onPauseOrPlay. If playback resumed before
                            // this effect arrives the ad is dropped, so it only covers a player
                            // that is still paused.
                            if(pvPlayer.state == Jzvd.STATE_PAUSE){
                                pvPlayer.setPauseAd(it.info) //暂停广告
                            }
                        }

                        is PlayerUiEffect.VideoInfoFail ->{
                            ToastUtils.show("资源不存在")
                            onBack()
                        }

                        is PlayerUiEffect.ShowFloatAd -> {
                            // The floating ad is added onto the root of this screen's layout.
                            adsUtil.generateFloatAd(requireBinding().root)
                        }

                        else -> {}
                    }
                }

            }
        }
    }



    /**
     * Runs when the activity gets a new intent, such as a recommendation tap routed to this
     * screen. The synopsis popup is dropped so the next one is built from the new video.
     * currentVod is cleared so onPrepared picks the new first address. Events go in the same order
     * as initialize and loadData: header id, then InitData.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (mSynopsisPopup != null) {
            mSynopsisPopup?.dismiss()
            mSynopsisPopup = null
        }
        currentVod = null
        viewModel.sendEvent(
            PlayerUiEvent.HeaderData(
                intent?.getIntExtra(
                    "key_data",
                    -1
                ) ?: -1
            )
        )

        requireBinding().pvPlayer.loading()
        this@PlayerActivity.viewModel.sendEvent(PlayerUiEvent.InitData)
    }

    override fun createViewBinding(): PlayerActivityPlayerBinding {
        return PlayerActivityPlayerBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<PlayerViewModel> {
        return PlayerViewModel::class.java
    }

    /**
     * Enters picture-in-picture only when the app op for it is allowed; otherwise it opens the
     * system page where the user can enable it for this package. On API below 26 an allowed mode
     * leads to no action.
     */
    override fun onSuspension() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            TODO("VERSION.SDK_INT < KITKAT")
        }
        val opsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        var mode = 0
        // On API 29 and above the op is read with unsafeCheckOpNoThrow, the replacement for the
        // checkOpNoThrow call used on older versions.
        mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            opsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                application.applicationInfo.uid, packageName
            )
        } else {
            opsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                application.applicationInfo.uid, packageName
            )
        }
        // Any mode other than allowed, including ignored and default, sends the user to the
        // settings page instead of entering the mode.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            LogUtils.d("TAG123456", "没有开启画中画")
            // 跳到开启页面
            val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
            intent.setData(Uri.parse("package:$packageName"))
            startActivity(intent)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
                //设置宽高比例 - 有效值为 2.39:1 到 1:2.39（含边界值）
                val rational = Rational(16, 9)
                // A 16:9 ratio is about 1.78, inside the accepted 2.39:1 to 1:2.39 range, so
                // building the params does not reject it.
                mPictureInPictureParamsBuilder!!.setAspectRatio(rational)
                // On entry the middle button matches the player: pause (102) while playing,
                // otherwise play (101).
                val playing = requireBinding().pvPlayer.state == Jzvd.STATE_PLAYING
                updatePictureInPictureActions(
                    if (playing) R.drawable.player_ic_suspension_pause else R.drawable.player_ic_suspension_play,
                    if (playing) "暂停播放" else "开始播放",
                    if (playing) "暂停播放" else "开始播放",
                    if (playing) REQUEST_PAUSE else REQUEST_PLAY,
                    if (playing) 102 else 101
                )
                // The actions were already placed on the builder by updatePictureInPictureActions,
                // so the window opens with all three buttons.
                enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
            }
        }
    }

    /**
     * Builds three buttons in a fixed order: rewind (request code 100), the given middle button
     * (101 for play, 102 for pause) and fast forward (103). All three intents share one action and
     * differ only in extras, which PendingIntent matching ignores. Distinct request codes are what
     * keep them apart; a shared code would make the buttons reuse one PendingIntent with the first
     * button's extra. FLAG_IMMUTABLE is passed on API 31 and above, where a mutability flag is
     * required.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun updatePictureInPictureActions(
        iconId: Int,
        title: String?,
        description: String?,
        controlType: String,
        requestCode: Int
    ) {
        val actions = ArrayList<RemoteAction>()
        actions.add(
            RemoteAction(
                Icon.createWithResource(
                    this,
                    R.drawable.player_ic_suspension_retreat_quickly
                ),
                "快退", "快退",
                PendingIntent.getBroadcast(
                    this,
                    100,
                    Intent(ACTION_MEDIA_CONTROL).putExtra(
                        EXTRA_CONTROL_TYPE,
                        REQUEST_RETREAT_QUICKLY
                    ),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                )
            )
        )
        actions.add(
            RemoteAction(
                Icon.createWithResource(this, iconId),
                title,
                description,
                PendingIntent.getBroadcast(
                    this,
                    requestCode,
                    Intent(ACTION_MEDIA_CONTROL).putExtra(
                        EXTRA_CONTROL_TYPE,
                        controlType
                    ),
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                )
            )
        )
        actions.add(
            RemoteAction(
                Icon.createWithResource(
                    this,
                    R.drawable.player_ic_suspension_fast_forward
                ),
                "快进", "快进",
                PendingIntent.getBroadcast(
                    this,
                    103,
                    Intent(ACTION_MEDIA_CONTROL).putExtra(
                        EXTRA_CONTROL_TYPE,
                        REQUEST_FAST_FORWARD
                    ),
                    // requestCode值不能重复
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_IMMUTABLE
                     else
                        0
                )
            )
        )
        // Applying the params while the window is already in picture-in-picture replaces the
        // buttons shown; with no builder yet, the list is discarded.
        mPictureInPictureParamsBuilder?.let {
            it.setActions(actions)
            setPictureInPictureParams(it.build())
        }
    }


    /**
     * The receiver is registered on entering picture-in-picture and unregistered on leaving, so
     * the buttons' broadcasts are handled only while the small window is shown. The player view is
     * told the mode each time.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            registerReceiver(mReceiver, IntentFilter(ACTION_MEDIA_CONTROL))
        } else {
            unregisterReceiver(mReceiver)
        }
        requireBinding().pvPlayer.setIsInPictureInPictureMode(isInPictureInPictureMode)
    }

    /**
     * Restarts the rotation sensor and resumes video only if it was playing when the activity
     * paused. A player still in the preparing state means loading never finished, so the data load
     * is requested again.
     */
    override fun onResume() {
        super.onResume()
        ScreenRotateUtils.getInstance(this@PlayerActivity).start(this@PlayerActivity)
        if (mIsPlaying) {
            Jzvd.goOnPlayOnResume()
        }

        if(requireBinding().pvPlayer.state == Jzvd.STATE_PREPARING){
            viewModel.sendEvent(PlayerUiEvent.InitData)
        }




        LogUtils.v("onResume：state:::${requireBinding().pvPlayer.state}")
    }

    override fun onBackPressedSupport(): Boolean {
        // Back handling is left to Jzvd, whose result is returned as whether this press was
        // handled.
        return Jzvd.backPress()
    }

    /**
     * Stops the rotation sensor and records whether video was playing so onResume can restore it.
     * Playback is paused on API below 26 or outside picture-in-picture; in the small window video
     * keeps running. Exceptions from the pause call are swallowed.
     */
    override fun onPause() {
        super.onPause()

        ScreenRotateUtils.getInstance(this@PlayerActivity).stop()
        mIsPlaying = requireBinding().pvPlayer.state == Jzvd.STATE_PLAYING
            if (Build.VERSION.SDK_INT < 26 || !isInPictureInPictureMode) {
                try {
                    Jzvd.goOnPlayOnPause()
                } catch (_: java.lang.Exception) {
                }
            }


    }


    override fun onDestroy() {
        // The progress loop is removed first so no queued tick reads the binding or the view model
        // after teardown.
        mHandler.removeCallbacksAndMessages(null)
        ScreenRotateUtils.getInstance(applicationContext).setOrientationChangeListener(null)
        Jzvd.releaseAllVideos()
        SwipeBackUtils.release(this@PlayerActivity)
        super.onDestroy()
    }

    /**
     * 暂停and继续播放
     */
    override fun onPauseOrPlay() {
        // Reads the player state when the callback fires. Playing starts the progress loop at
        // once; paused asks for a pause ad and stops the loop. Any other state does nothing.
        if (requireBinding().pvPlayer.state == Jzvd.STATE_PLAYING) {
            mHandler.sendEmptyMessage(0)
            //开始播放才上传
        } else if (requireBinding().pvPlayer.state == Jzvd.STATE_PAUSE) {
            viewModel.sendEvent(PlayerUiEvent.PauseAd)

            mHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onPrepared() {
        // When nothing is selected yet, the first address of the first line becomes current. Empty
        // lists throw on get(0); that exception is swallowed and currentVod stays null. The
        // progress loop then starts either way.
        if (viewModel.state.value.info != null && currentVod == null) {
            try {
                currentVod = viewModel.state.value.info?.info?.info?.lines?.get(0)?.playline?.get(0)
            } catch (_: Exception) {
            }
        }
        mHandler.sendEmptyMessage(0)
    }

    // 播放中每 3 秒上报一次播放进度
    private val mHandler = @SuppressLint("HandlerLeak")
    /**
     * Handles only what 0. Position is converted from milliseconds to seconds, for example 45500
     * ms gives 45.5. A report goes out only while playing, but the next tick is always queued, so
     * the loop keeps running while paused until onPauseOrPlay or onDestroy removes it. Clearing
     * pending messages before queueing keeps at most one tick waiting, even though onPrepared and
     * onPauseOrPlay can both start the loop.
     */
    object : Handler(Looper.getMainLooper()) {
        @Synchronized
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    val position = requireBinding().pvPlayer.currentPositionWhenPlaying / 1000.0f

                    if (requireBinding().pvPlayer.state == Jzvd.STATE_PLAYING) {
                        viewModel.sendEvent(
                            PlayerUiEvent.UpdatePlayTime(
                                currentVod,
                                position,
                                requireBinding().pvPlayer.duration
                            )
                        )
                    }
                    removeCallbacksAndMessages(null)
                    sendEmptyMessageDelayed(0, 3000)
                }
            }
        }
    }

    /**
     * VIP金币确认弹窗
     */
    override fun onPay(address: PlayAddress?, info: VodInfo?) {

        // Checks run in order: no account opens login, a tourist opens registration, and only a
        // full member reaches the gold check. A balance of 0 always opens the gold purchase page,
        // even when the price is 0; for example, 30 gold against a price of 50 does the same.
        if (IMineService.getMineService().user.value?.userAccount.isNullOrEmpty()) {
            Router.getInstance().build("/mine/LoginActivity").navigation()  //没有登陆
        } else {
            if (IMineService.getMineService().user.value?.isTourists == true) {  //只是游客身份去注册
                Router.getInstance().build("/mine/RegisterActivity").navigation()

            } else {
                val userGold = (IMineService.getMineService().user.value)?.userGold ?: 0L
                // Without a play address (the pay overlay) the price is the video's, as the dialog shows.
                val currency: Int = address?.info?.currency ?: info?.info?.info?.currency ?: 0
                if (userGold < currency || userGold == 0L) { //金币充值
                    Router.getInstance().build("/buy/BuyGoldActivity").navigation()

                } else { //金币付款弹窗
                    var gold = info?.info?.info?.currency ?: 0
                    BuyTipDialog(gold).setListener(object : BuyTipDialog.SubmitListener {
                        override fun submit() {
                            // The paid id comes from the address when it has one, else from the
                            // first address of the first line, else 0; an empty list throws inside
                            // the try and falls back to 0.
                            viewModel.sendEvent(
                                PlayerUiEvent.PayVod(
                                    address?.info?.id
                                        ?: try {
                                            info?.info?.info?.lines?.get(0)?.playline?.get(0)?.id
                                                ?: 0
                                        } catch (_: java.lang.Exception) {
                                            0
                                        }, address
                                )
                            )

                        }

                    }).show(supportFragmentManager, null)

                }
            }


        }

    }

    override fun buyMember() {
        // Uses the same login and tourist gates as onPay before opening the member purchase page.
        if (IMineService.getMineService().user.value?.userAccount.isNullOrEmpty()) {
            Router.getInstance().build("/mine/LoginActivity").navigation()  //没有登陆
        } else {
            if (IMineService.getMineService().user.value?.isTourists == true) {  //只是游客身份去注册
                Router.getInstance().build("/mine/RegisterActivity").navigation()

            } else {
                Router.getInstance().build("/member/BuyMemberActivity").navigation()

            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onLevel(data: LevelBinder.LevelData, position: Int) {
        // The episode at position of the line being played (the first line before any pick).
        val lines = viewModel.state.value.info?.info?.info?.lines
        // contains compares currentVod with each line's addresses by equality. A null currentVod
        // or an unmatched one falls back to the first line. A position past the end of that line
        // gives null and nothing is sent.
        val line = lines?.firstOrNull { it.playline?.contains(currentVod) == true } ?: lines?.firstOrNull()
        line?.playline?.getOrNull(position)?.let {
            // currentVod changes before SwitchLevel is sent, so the next progress report already
            // refers to the new episode.
            currentVod = it
            viewModel.sendEvent(PlayerUiEvent.SwitchLevel(it, position))
        }
    }

    override fun orientationChange(orientation: Int) {
        // Rotation acts only when a Jzvd player is current and playing or paused; tiny-window mode
        // ignores the sensor.
        if (Jzvd.CURRENT_JZVD != null && (requireBinding().pvPlayer.state == Jzvd.STATE_PLAYING || requireBinding().pvPlayer.state == Jzvd.STATE_PAUSE)) {
            if (requireBinding().pvPlayer.screen != Jzvd.SCREEN_TINY) {

                // Angles are in degrees. 45 through 315 counts as landscape and goes fullscreen
                // from normal mode, for example 90 or 270. 0 to 44 or above 315 counts as portrait
                // and leaves fullscreen, for example 350. 45 itself matches the first branch, and
                // negative values match neither.
                if (orientation in 45..315) { //横屏
                    if (requireBinding().pvPlayer.screen == Jzvd.SCREEN_NORMAL) {
                        changeScreenFullLandscape(ScreenRotateUtils.orientationDirection) //全屏
                    }
                } else if ((orientation in 0..45) || orientation > 315) { //竖屏
                    if (requireBinding().pvPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
                        changeScreenNormal()
                    }
                }
            }
        }
    }

    //竖屏
    private fun changeScreenNormal() {
        // Leaves fullscreen only when the player is in it, so a portrait reading in normal mode
        // does nothing.
        if (requireBinding().pvPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
            requireBinding().pvPlayer.autoQuitFullscreen()
        }
    }

    //横屏
    private fun changeScreenFullLandscape(orientation: Float) {
        if (requireBinding().pvPlayer.screen != Jzvd.SCREEN_FULLSCREEN) {
            // Automatic fullscreen is limited to once every 2000 ms by a time stored on Jzvd,
            // shared by all players. A turn 1.5 s after the last one is ignored, one 2.5 s later
            // goes through.
            if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                requireBinding().pvPlayer.autoFullscreen(orientation)
                Jzvd.lastAutoFullscreenTime = System.currentTimeMillis()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the synopsis button opens real content; the other registered ids just show a toast
        // with their label.
        when (view.id) {
            R.id.tv_synopsis -> {
                // The cast holds because tv_synopsis is only tapped inside a SynopsisData item.
                // The title falls back to the name and the areas are joined with "/", for example
                // two areas "A" and "B" give "A/B", with a null name joined as empty. The popup is
                // built once and reused until onNewIntent drops it.
                val info = (adapter.getItem(position) as SynopsisBinder.SynopsisData).data.info
                if (mSynopsisPopup == null) mSynopsisPopup = SynopsisPopup(
                    this, VideoInfo(
                        info?.info?.title ?: info?.name, info?.popularity ?: 0,
                        info?.areas?.joinToString("/") { it.name ?: "" }, info?.releaseDate?.toDateStr() ?: "",
                        info?.info?.introduce ?: info?.introduce, info?.dbScore?.toFloat()
                    ), info?.actors?.map { StarInfo(id = it.id ?: 0, name = it.name, avatar = it.avatar) }
                )
                with(requireBinding().llContent) {
                    // The popup takes the width and measured height of the content area below the
                    // player, with dragging and the shadow off, so it reads as an in-page panel.
                    XPopup.Builder(this@PlayerActivity)
                        .popupWidth(width)
                        .popupHeight(measuredHeight)
                        .enableDrag(false)
                        .hasShadowBg(false)
                        .asCustom(mSynopsisPopup)
                        .show()
                }
            }

            R.id.tv_comment -> {
                ToastUtils.show("评论")
            }

            R.id.tv_download -> {
                ToastUtils.show("下载")
            }

            R.id.tv_share -> {
                ToastUtils.show("分享")
            }

            R.id.tv_report -> {
                ToastUtils.show("举报")
            }

            R.id.tv_feedback -> {
                ToastUtils.show("反馈")
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A user pull asks the view model to reload; the refreshStatus collector then ends the
        // animation with success or failure.
        viewModel.sendEvent(PlayerUiEvent.RefreshData)
    }


    /**
     * viewType 为 7、8、9 的条目占 3 列，其余占满一行
     **/
    override fun getSpanSize(
        gridLayoutManager: GridLayoutManager,
        viewType: Int,
        position: Int
    ): Int {
        // With the six-span grid this gives Free, Pay and Vip items half a row each, and
        // everything else a full row.
        return when (viewType) {
            7, 8, 9 -> {
                3
            }

            else -> {
                gridLayoutManager.spanCount
            }
        }
    }


    override fun onSkip() {
        // Skipping the countdown on the player asks the view model to start the main video.
        viewModel.sendEvent(PlayerUiEvent.Play)
    }

    /**
     * 切换线路RecyclerView改变
     */
    override fun onRouter(data: RouteBinder.RouteData, position: Int) {
        // The route pick is forwarded with its position; the view model decides what to rebuild.
        viewModel.sendEvent(PlayerUiEvent.SwitchRouter(data, position))
    }

    /**
     * 播放列表点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Free, Pay and Vip items open this play screen for their video id, with -1 when the id is
        // null. Image and text ads open the web page screen with a fixed address, and star items
        // open the star detail page. Items of any other class are ignored.
        val data = adapter.getItem(position) ?: return
        when (data) {
            is PlayFreeBinder.Free -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", data.data.id ?: -1)
                    .navigation()
                LogUtils.v("data===========id:${data.data.id}")
            }

            is PlayPayBinder.Pay -> {
                Router
                    .getInstance()
                    .build("/player/PlayerActivity")
                    .withInt("key_data", data.data.id ?: -1)
                    .navigation()
            }

            is PlayVipBinder.Vip -> {
                Router
                    .getInstance()
                    .build("/player/PlayerActivity")
                    .withInt("key_data", data.data.id ?: -1)
                    .navigation()
            }

            is AdImageBinder.Data -> {
                Router.getInstance().build("/webview/WebViewActivity")
                    .withString("key_data", "www.baidu.com")
                    .navigation()
            }

            is AdTextBinder.Data -> {
                Router.getInstance().build("/webview/WebViewActivity")
                    .withString("key_data", "www.baidu.com")
                    .navigation()
            }

            is StarInfo -> {
                Router.getInstance().build("/star/StarDetailActivity")
                    .withInt("key_data", data.id)
                    .withString("name", data.name ?: "")
                    .navigation()
            }

        }
    }

    /**
     * 修改选中的线路后，更新当前播放地址列表
     */
    override fun changeRoute(
        adapter: BaseQuickAdapter<*, *>,
        levelAdapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val data = adapter.getItem(position)
        // A non-NewLineBean item becomes null and is still sent to the view model as is.
        val bean = data as? NewLineBean
        LogUtils.v("bean:$bean")
        viewModel.sendEvent(PlayerUiEvent.SwitchRouterLevel(bean))


    }

    /**
     * 选中地址并播放
     */
    override fun changeLevel(
        adapter: BaseQuickAdapter<*, *>,
        pos: Int,
        routeAdapter: RouteAdapter
    ) {
        val item: Any? = adapter.getItem(pos)
        // The picked item replaces currentVod even when it is not a NewAddress, which sets it to
        // null and sends nothing. A SwitchLevel event is sent only for a real address, and any
        // exception from it is logged.
        val bean = item as? NewAddress
        currentVod = bean
        if (bean != null) {
            try {
                viewModel.sendEvent(PlayerUiEvent.SwitchLevel(bean, pos))
            } catch (e: Exception) {
                LogUtils.e("e:$e")
            }
        }
    }

    override fun playError() {
    }

}
