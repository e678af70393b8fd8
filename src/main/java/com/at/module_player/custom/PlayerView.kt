/*
 * Extends the JzvdStd video player with its own control layout. The layout has separate portrait
 * and fullscreen bars, a pre-roll ad and a pause ad, a paywall panel, a trial-watch limit, episode
 * switching and swipe gestures for seek, volume and brightness. The host passes state in through
 * setAd, setPauseAd, setPay, setLevelData and setTryWatch, and receives user actions through
 * OnViewClickListener and the skip listener. Most visibility changes go through
 * setAllControlsVisiblity, which maps the base player's seven control flags onto the portrait or
 * landscape bars, or hides them in picture-in-picture mode. The private mIsLoading flag is set by
 * loading() and by seeks, and cleared by startVideo() and the seek-render info event; while it is
 * set, clicks, the tap toggle and the drag dialog are blocked.
 */
package com.at.module_player.custom

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible

import cn.jzvd.JZDataSource
import cn.jzvd.JZUtils
import cn.jzvd.JzvdStd

import com.at.common.ImageConfig
import com.at.common.load
import com.at.common.utils.LogUtils
import com.at.export.mine.IMineService
import com.at.module_player.R
import com.at.module_player.checkImgUrl
import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.TryWatchBean
import com.at.module_player.entity.VodInfo
import com.at.module_player.ui.binder.LevelBinder
import com.at.module_player.utils.AdsGenerateViewUtil
import com.at.module_player.utils.AdvInfoBean
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.XPopup
import com.altemex.widget.DiversityImageView
import com.altemex.widget.shape.layout.ShapeLinearLayout
import com.altemex.widget.shape.view.ShapeTextView

/**
 * 自定义播放器布局
 */
class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	JzvdStd(context, attrs), CountdownTextView.OnSkipListener {

	/** 非全屏模式下顶部控制栏 */
	private lateinit var mRlTopControl: RelativeLayout
	/**
	 * Back button whose visibility is set by setAllControlsVisiblity, setScreenNormal and
	 * setScreenFullscreen, apart from the bars around it.
	 */
	private lateinit var mIvBack: ImageView
	/** 非全屏模式下底部控制栏 */
	private lateinit var mLlBottomControl: LinearLayout
	/**
	 * Play/pause icon in the portrait bottom bar; updateStartImage swaps its drawable according to
	 * the player state.
	 */
	private lateinit var mIvPlayerStatus: ImageView
	/**
	 * Shows "current/total" in portrait mode. It is rebuilt from currentTimeTextView and
	 * totalTimeTextView on each progress tick, bar drag, reset and completion.
	 */
	private lateinit var mTvTime: TextView

	/** 全屏模式下顶部控制栏 */
	private lateinit var mRlLandscapeTopControl: RelativeLayout
	/** 全屏模式下底部控制栏 */
	private lateinit var mLlLandscapeBottomControl: LinearLayout
	private lateinit var mIvLandscapePlayerStatus: ImageView
	/**
	 * Fullscreen seek bar on the same 0–100 scale as the progress passed to onProgress; user drags
	 * on it are handled by SeekBarChangeListener.
	 */
	private lateinit var mSkLandscapeProgress: SeekBar

	/** 全屏模式下右侧控制栏 */
	private lateinit var mLlRightControl: LinearLayout

	/** 拖动进度条 */
	private lateinit var mStvDragProgress: ShapeTextView

	/** 拖动调整亮度 */
	private lateinit var mSllDragBrightnessProgress: ShapeLinearLayout
	/**
	 * Shows the brightness percent, clamped to 0–100 by showBrightnessDialog.
	 */
	private lateinit var mPbDragBrightnessProgress: ProgressBar

	/** 拖动调整声音 */
	private lateinit var mSllDragVolumeProgress: ShapeLinearLayout
	/**
	 * Shows the volume percent, clamped to 0–100 by showVolumeDialog.
	 */
	private lateinit var mPbDragVolumeProgress: ProgressBar

	/** 缓冲中 */
	private lateinit var mSllLoading: ShapeLinearLayout
	/** 准备中 */
	private lateinit var mInitLoading: ShapeLinearLayout
	/** 加载失败重试 */
	private lateinit var mInitRetry: LinearLayout

	/** 广告 */
	private lateinit var mIvAd: ImageView
	/**
	 * Countdown over the pre-roll ad, started at ten seconds in setAd; its skip event is relayed
	 * to mOnSkipListener through onSkip.
	 */
	private lateinit var mCtvTimer: CountdownTextView

	/** 暂停广告 */
	private lateinit var mFlPauseAd: FrameLayout
	/**
	 * Pause ad image; the enclosing mFlPauseAd carries the AdvInfoBean in its tag for the click
	 * handler.
	 */
	private lateinit var mDivPauseAd: DiversityImageView

	/** 下一个 */
	private lateinit var mIvNext: ImageView

	/** 付费提示 */
	private lateinit var mLlMember: LinearLayout
	/**
	 * Gold purchase button; setPay writes the price from currency into its text and hides it when
	 * chargingMode is 2.
	 */
	private lateinit var mMbBuyGold: MaterialButton
	/**
	 * Membership purchase button; setPay hides it when chargingMode is 3.
	 */
	private lateinit var mMbBuyMember: ShapeTextView

	/** 当前选集名称 */
	private lateinit var mTvLevel: TextView

	/**
	 * Speed and episode popups are created on the first click and reused after that, so each
	 * popup's callback is bound only once.
	 */
	private var mSpeedPopup: SpeedPopup? = null
	private var mLevelPopup: LevelPopup? = null
	/**
	 * Receives the countdown's skip event, relayed by onSkip.
	 */
	private var mOnSkipListener: CountdownTextView.OnSkipListener? = null
	/**
	 * Host callbacks; while null, clicks that report outward only change the local UI.
	 */
	private var mOnViewClickListener: OnViewClickListener? = null
	/**
	 * Episode list and current index from setLevelData. The episode button, the next button and
	 * the episode popup callback all dereference it with !!, so it must be set first.
	 */
	private var mLevelData: LevelBinder.LevelData? = null

	/**
	 * Center play/pause layout. setAllControlsVisiblity ties its visibility to the top-bar flag,
	 * and that visibility gates play/pause clicks in onClick and the trial stop in
	 * interceptorPlay.
	 */
	private var mPauseBtn: LinearLayout? = null
	private var mPauseIv: ImageView? = null

	/**
	 * Height saved when picture-in-picture starts and restored when it ends; in fullscreen,
	 * measuredWidth is stored instead of measuredHeight.
	 */
	private var mViewHeight: Int = 0    //视频界面高度
	/**
	 * While true, setAllControlsVisiblity hides this layout's bars, the start button and the
	 * loading view, whatever flags it receives.
	 */
	private var mIsInPictureInPictureMode: Boolean = false
	private var mTAG = "PlayerView"

	/**
	 * Trial banner shown by setTryWatch; its text and button action depend on the charging mode.
	 */
	private lateinit var tryWatchView: ShapeLinearLayout
	private lateinit var tryWatchTip: TextView
	private lateinit var tryWatchBtn: TextView

	override fun getLayoutId(): Int {
		return R.layout.player_custom_control
	}

	/**
	 * Binds every view of player_custom_control after super.init and routes most clicks to
	 * onClick. It must run before any other method touches the lateinit views.
	 */
	override fun init(context: Context) {
		super.init(context)
		mIvBack = findViewById(R.id.iv_back)
		mIvBack.setOnClickListener(this)
		findViewById<View>(R.id.iv_landscape_back).setOnClickListener(this)

		mRlTopControl = findViewById(R.id.rl_top_control)
		mRlLandscapeTopControl = findViewById(R.id.rl_landscape_top_control)
		mLlRightControl = findViewById(R.id.ll_right_control)

		mLlBottomControl = findViewById(R.id.ll_bottom_control)
		mIvPlayerStatus = findViewById(R.id.iv_player_status)
		mTvTime = findViewById(R.id.tv_time)

		mLlLandscapeBottomControl = findViewById(R.id.ll_landscape_bottom_control)
		mIvLandscapePlayerStatus = findViewById(R.id.iv_landscape_player_status)
		mSkLandscapeProgress = findViewById(R.id.sk_landscape_progress)
		mSkLandscapeProgress.setOnSeekBarChangeListener(SeekBarChangeListener())

		mStvDragProgress = findViewById(R.id.stv_drag_progress)
		mSllDragBrightnessProgress = findViewById(R.id.sll_drag_brightness_progress)
		mPbDragBrightnessProgress = findViewById(R.id.pb_drag_brightness_progress)
		mSllDragVolumeProgress = findViewById(R.id.sll_drag_volume_progress)
		mPbDragVolumeProgress = findViewById(R.id.pb_drag_volume_progress)

		mSllLoading = findViewById(R.id.sll_loading)
		mInitLoading = findViewById(R.id.sll_init_loading)
		mInitRetry = findViewById(R.id.ll_init_retry)

		mIvAd = findViewById(R.id.iv_ad)
		mIvAd.setOnClickListener(this)
		mCtvTimer = findViewById(R.id.ctv_timer)
		mCtvTimer.setOnSkipListener(this)

		mFlPauseAd = findViewById(R.id.fl_pause_ad)
		mFlPauseAd.setOnClickListener(this)
		mDivPauseAd = findViewById(R.id.div_pause_ad)
		findViewById<View>(R.id.iv_pause_close).setOnClickListener(this)

		mPauseBtn = findViewById(R.id.start_layout)
		mPauseIv = findViewById(R.id.start)
		mPauseBtn?.setOnClickListener(this)

		tryWatchView = findViewById(R.id.sll_try_watch)
		tryWatchTip = findViewById(R.id.tv_content)
		tryWatchBtn = findViewById(R.id.tv_open_member)

		mIvPlayerStatus.setOnClickListener(this)
		findViewById<View>(R.id.replay_text).setOnClickListener(this)
		mIvLandscapePlayerStatus.setOnClickListener(this)
		findViewById<View>(R.id.iv_fullscreen).setOnClickListener(this)

		findViewById<View>(R.id.tv_speed).setOnClickListener(this)
		// The two picture-in-picture buttons stay visible only if the device reports the
		// picture-in-picture system feature.
		val pip = context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
		findViewById<ImageView>(R.id.iv_suspension).apply { setOnClickListener(this@PlayerView); isVisible = pip }
		findViewById<ImageView>(R.id.iv_bottom_suspension).apply { setOnClickListener(this@PlayerView); isVisible = pip }
		mTvLevel = findViewById(R.id.tv_level)
		mTvLevel.setOnClickListener(this)
		mIvNext = findViewById(R.id.iv_next)
		// The next button stays hidden until setLevelData finds a following episode.
		mIvNext.visibility = View.GONE
		mIvNext.setOnClickListener(this)

		mLlMember = findViewById(R.id.ll_member)
		mMbBuyGold = findViewById(R.id.mb_buy_gold)
		mMbBuyGold.setOnClickListener(this)
		mMbBuyMember = findViewById(R.id.stv_buy_member)
		findViewById<View>(R.id.stv_buy_member).setOnClickListener(this)
		// tip1 and tip2 are lateinit fields declared further down; setPay writes the paywall texts
		// into them.
		tip1 = findViewById(R.id.tv_vip_tip1)
		tip2 = findViewById(R.id.tv_vip_tip2)
	}

	/**
	 * Puts the view into its preparing state before a new source: it releases playing videos,
	 * hides the portrait top bar and shows the init spinner. Setting mIsLoading blocks clicks, the
	 * tap toggle and the drag dialog until startVideo or a seek render clears it.
	 */
	fun loading() {
		releaseAllVideos()
		mRlTopControl.visibility = View.INVISIBLE
		mIsLoading = true
		mInitLoading.visibility = View.VISIBLE
		mInitRetry.visibility = View.INVISIBLE
	}

	override fun setUp(jzDataSource: JZDataSource, screen: Int, mediaInterfaceClass: Class<*>) {
		// The passed media class is ignored: playback always uses JZMediaIjk, whose seek-render
		// info code onInfo waits for.
		super.setUp(jzDataSource, screen, JZMediaIjk::class.java)
	}

	/**
	 * Swaps the init spinner for the retry panel; mIsLoading stays as loading() left it.
	 */
	fun error() {
		mInitLoading.visibility = View.INVISIBLE
		mInitRetry.visibility = View.VISIBLE
	}

	fun setOnSkipListener(listener: CountdownTextView.OnSkipListener?) {
		mOnSkipListener = listener
	}

	/**
	 * Shows a pre-roll ad. The bean goes into the image tag for the click handler, and a 10 000 ms
	 * countdown starts. The spinner, retry panel and paywall are hidden so the ad is the only
	 * overlay; startVideo hides the ad again.
	 */
	fun setAd(info: AdvInfoBean) {
		mIvAd.tag = info
		mIvAd.load(ImageConfig(info.content?.checkImgUrl(), placeholder = R.drawable.player_ic_ad_default, error = R.drawable.player_ic_ad_default))
		mCtvTimer.setSumTime(1000 * 10)
		mCtvTimer.startTimer()
		mIvAd.visibility = View.VISIBLE
		mCtvTimer.visibility = View.VISIBLE
		mInitLoading.visibility = View.INVISIBLE
		mInitRetry.visibility = View.INVISIBLE
		mLlMember.visibility = View.INVISIBLE
	}

	/**
	 * Shows the pause ad together with the center pause layout. The ad is 350×200 dp in fullscreen
	 * and 198×113 dp otherwise; changeStartButtonSize applies the same sizes when the screen mode
	 * changes.
	 */
	fun setPauseAd(info: AdvInfoBean) {
		mFlPauseAd.tag = info
		mDivPauseAd.load(ImageConfig(info.content?.checkImgUrl(), placeholder = R.drawable.player_ic_ad_player_pause_default, error = R.drawable.player_ic_ad_player_pause_default))
		mFlPauseAd.visibility = View.VISIBLE
		mPauseBtn?.visibility = View.VISIBLE
		//这边，在全屏非全屏下改变图片的大小
		val layoutParams: ViewGroup.LayoutParams = mFlPauseAd.layoutParams
		if (screen == SCREEN_FULLSCREEN) {
			layoutParams.width = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_350)
			layoutParams.height = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_200)
		} else {
			layoutParams.width = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_198)
			layoutParams.height = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_113)
		}
		mFlPauseAd.layoutParams = layoutParams
	}

	fun setLevelData(levelData: LevelBinder.LevelData) {
		mLevelData = levelData
		// Example: index 2 in a list of 3 gives 3 < 3, which is false, so the next button becomes
		// invisible.
		mIvNext.visibility = if (levelData.index + 1 < levelData.list.size) View.VISIBLE else View.INVISIBLE
	}

	fun setOnViewClickLister(listener: OnViewClickListener?) {
		mOnViewClickListener = listener
	}

	/**
	 * Last values passed to setTryWatch; the gold purchase button hands them to onPay, so they are
	 * null until setTryWatch has run.
	 */
	private var address: PlayAddress? = null
	private var info: VodInfo? = null

	/**
	 * Shows the paywall with both buttons, then hides one by chargingMode: 2 removes the gold
	 * button and 3 removes the membership button. Any other value keeps both buttons and leaves
	 * the tip texts unchanged. The parameter shadows the stored info field and does not update it.
	 */
	fun setPay(info: VodInfo) {
		mLlMember.visibility = View.VISIBLE
		mMbBuyGold.visibility = View.VISIBLE
		mMbBuyMember.visibility = View.VISIBLE
		LogUtils.v("info:" + info.info?.info)
		if (info.info?.info?.chargingMode == 2) {
			mMbBuyGold.visibility = View.GONE
			tip1.text = "本片为VIP会员专享内容"
			tip2.text = "观看请开通VIP会员"
		} else if (info.info?.info?.chargingMode == 3) {
			mMbBuyMember.visibility = View.GONE
			tip1.text = "本片为点播内容"
			tip2.text = "观看请单独购买本片"
		}
		mMbBuyGold.text = "${info.info?.info?.currency}金币"
		mIvAd.visibility = View.INVISIBLE
		mCtvTimer.visibility = View.INVISIBLE
		mInitLoading.visibility = View.INVISIBLE
		mInitRetry.visibility = View.INVISIBLE
	}

	private lateinit var tip1: TextView
	private lateinit var tip2: TextView

	/**
	 * Non-null only while a trial limit applies; interceptorPlay and clickStart act only in that
	 * case.
	 */
	private var tryWatchBean: TryWatchBean? = null

	/**
	 * Clears any earlier trial first, then decides whether this one applies. The charging mode
	 * comes from the video when its buyMode is 1, and from the episode address otherwise. Each
	 * early return leaves the banner gone and tryWatchBean null.
	 */
	fun setTryWatch(tryWatch: TryWatchBean, address: PlayAddress?, info: VodInfo?,
		callback: ((Int?, PlayAddress?, VodInfo?) -> Unit)?) {
		tryWatchBean = null
		tryWatchView.visibility = View.GONE
		this.info = info
		this.address = address
		val chargingMode: Int? =
			if (info?.info?.info?.buyMode == 1) info.info?.info?.chargingMode
			else address?.info?.chargingMode
		if (tryWatch.open != true) return
		if (chargingMode == null || chargingMode == 1) return
		if (chargingMode == 2) {
			IMineService.mineService.user.value?.run {
				if (group == 2) return
			}
		}
		if (tryWatch.type == 2) {
			// Example: episodes 3 and sort 2 give 3 >= 2, so the method returns and episode 2
			// plays freely; sort 4 passes and is limited. A missing sort counts as 1 and missing
			// episodes as 0.
			if ((tryWatch.episodes ?: 0) >= (address?.info?.sort ?: 1)) return
		}
		if (chargingMode == 3) if (address?.buy == true) return

		tryWatchBean = tryWatch
		tryWatchView.visibility = View.VISIBLE
		// Type 2 counts episodes and other types count minutes: duration 5 gives "可试看5分钟".
		val text = if (tryWatch.type != 2) "${tryWatch.duration}分钟" else "${tryWatch.episodes}集"
		if (chargingMode == 2) {
			tryWatchTip.text = "可试看${text}，VIP会员免费看本片"
			tryWatchBtn.text = "开通会员"
		} else {
			tryWatchTip.text = "可试看${text}，本片需使用金币点播"
			tryWatchBtn.text = "购买本片"
		}
		// The callback receives the mode computed above, so the host can tell a membership offer
		// from a single purchase.
		tryWatchBtn.setOnClickListener {
			callback?.invoke(chargingMode, address, info)
		}
	}

	/**
	 * Clears mIsLoading and hides the ad, countdown, paywall, spinner and retry panel before the
	 * base class starts playback.
	 */
	override fun startVideo() {
		mIsLoading = false
		mLlMember.visibility = View.INVISIBLE
		mIvAd.visibility = View.INVISIBLE
		mCtvTimer.visibility = View.INVISIBLE
		mInitLoading.visibility = View.INVISIBLE
		mInitRetry.visibility = View.INVISIBLE
		super.startVideo()
	}

	/**
	 * 设置顶部底部的控制面板隐藏
	 *
	 * @param topCon     顶部
	 * @param bottomCon  底部
	 * @param startBtn   开始按钮
	 * @param loadingPro 缓冲
	 * @param posterImg  首图
	 * @param bottomPro  进度
	 * @param retryLayout    重试
	 */
	override fun setAllControlsVisiblity(
		topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int, posterImg: Int,
		bottomPro: Int, retryLayout: Int
	) {
		// The base flags are applied first. The lines after override the start button and loading
		// view in picture-in-picture, and map topCon and bottomCon onto this layout's own bars.
		super.setAllControlsVisiblity(
			topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout
		)
		startButton.visibility = if (mIsInPictureInPictureMode) View.INVISIBLE else startBtn
		mSllLoading.visibility = if (mIsInPictureInPictureMode) View.INVISIBLE else loadingPro
		// The center pause layout follows the top-bar flag, so it is shown whenever the top
		// controls are.
		mPauseBtn?.visibility = topCon//暂停按钮
		if (mIsInPictureInPictureMode) {
			mIvBack.visibility = View.INVISIBLE
			mRlLandscapeTopControl.visibility = View.INVISIBLE
			mLlLandscapeBottomControl.visibility = View.INVISIBLE
			mRlTopControl.visibility = View.INVISIBLE
			mLlBottomControl.visibility = View.INVISIBLE
			//Top和Bottom控制栏
		} else if (screen == SCREEN_FULLSCREEN) {
			// In fullscreen, the back icon shows only when the retry panel is visible or playback
			// has completed, and never while loading.
			mIvBack.visibility = if ((retryLayout != View.VISIBLE && state != STATE_AUTO_COMPLETE) || mIsLoading) View.INVISIBLE else View.VISIBLE
			// While loading, the fullscreen top bar is kept visible whatever topCon says.
			mRlLandscapeTopControl.visibility = if (mIsLoading) View.VISIBLE else topCon//全屏模式top
			mLlLandscapeBottomControl.visibility = bottomCon//全屏模式bottom
			mRlTopControl.visibility = View.INVISIBLE
			mLlBottomControl.visibility = View.INVISIBLE
		} else {
			mIvBack.visibility = View.VISIBLE
			mRlLandscapeTopControl.visibility = View.INVISIBLE
			mLlLandscapeBottomControl.visibility = View.INVISIBLE
			mRlTopControl.visibility = topCon
			mLlBottomControl.visibility = bottomCon//小屏模式bottom
		}
		LogUtils.d("TAG123456", "setAllControlsVisiblity")
	}

	override fun onClick(v: View) {
		val id = v.id

		when (id) {
			R.id.iv_back, R.id.iv_landscape_back -> { // 后退 关闭应该执行的代码
				startDismissControlViewTimer()
				setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER)
				mOnViewClickListener?.onBack()
			}
			R.id.iv_fullscreen -> {// 全屏
				startDismissControlViewTimer()
				gotoFullscreen() // 放大
				setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER)
			}
			R.id.tv_speed -> { // 倍速
				cancelDismissControlViewTimer()
				if (mSpeedPopup == null) {
					mSpeedPopup = SpeedPopup(context)
					mSpeedPopup!!.setCallback(::callbackSpeed)
				}
				val width = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_210)
				val height = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_290)
				val offset = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_50)
				// offsetX places the popup dp_50 in from the right edge, and offsetY centres it
				// vertically. Example: a view 2000 px wide, a 630 px popup and a 150 px offset
				// give 1220.
				XPopup.Builder(context).isViewMode(true).offsetX(getWidth() - width - offset)
					.offsetY(
						(getHeight() - height) / 2
					).asCustom(mSpeedPopup!!).show()
				// Controls are cleared so the popup sits alone over the video; the auto-hide timer
				// was already cancelled above.
				changeUiToControlsClear()
				LogUtils.d("TAG123456", "tv_speed")
			}
			R.id.tv_level -> { // 选集
				cancelDismissControlViewTimer()
				val width = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_299)
				val height = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_290)
				val offset = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_50)
				if (mLevelPopup == null) {
					mLevelPopup = LevelPopup(context)
					mLevelPopup!!.setCallback(::callbackLevel)
				}
				// Throws if setLevelData has not been called yet.
				mLevelPopup!!.setData(mLevelData!!)
				XPopup.Builder(context).isViewMode(true).offsetX(getWidth() - width - offset)
					.offsetY(
						(getHeight() - height) / 2
					).asCustom(mLevelPopup!!).show()
				changeUiToControlsClear()
			}
			R.id.start_layout, R.id.iv_player_status, R.id.iv_landscape_player_status -> { //点击播放暂停按钮和播放区域
				// Play/pause taps act only while the center pause layout is visible, which follows
				// the top-bar flag.
				if (mPauseBtn?.visibility == View.VISIBLE) {
					startDismissControlViewTimer()
					clickStart()
				}
			}
			R.id.iv_suspension, R.id.iv_bottom_suspension -> { //画中画功能
				cancelDismissControlViewTimer()
				mOnViewClickListener?.onSuspension() //设置画中画的逻辑
				// Every control is hidden before the host switches to picture-in-picture.
				setAllControlsVisiblity(
					View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
					View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
					View.INVISIBLE
				)
			}
			R.id.iv_pause_close -> {
				mFlPauseAd.visibility = View.INVISIBLE //关闭暂停广告界面
			}
			R.id.iv_next -> {
				mOnViewClickListener?.run {
					// setLevelData hides this button when no next episode exists, so index + 1 is
					// in range whenever the button can be clicked.
					onLevel(mLevelData!!, mLevelData!!.index + 1)
				}
			}
			R.id.mb_buy_gold -> {
				mOnViewClickListener?.onPay(address, info)
			}
			R.id.stv_buy_member -> {
				mOnViewClickListener?.run { buyMember() }
			}
			R.id.iv_ad, R.id.fl_pause_ad -> {
				// The tag is set by setAd or setPauseAd; clicking before either has run leaves no
				// bean to cast.
				val bean: AdvInfoBean = v.tag as AdvInfoBean
				AdsGenerateViewUtil.startBrowser(bean.link ?: "", context)
			}
			R.id.replay_text -> {
				// Replay restarts the video and then hides the pause ad and the center pause
				// layout.
				startVideo()
				hintAd()
			}
			else -> {
				// All other clicks reach the base player only when nothing is loading.
				if (mIsLoading) return
				super.onClick(v)
			}
		}
	}

	private fun hintAd() {
		mFlPauseAd.visibility = View.GONE
		mPauseBtn?.visibility = View.GONE
	}

	/**
	 * After the base class toggles play/pause, a time-based trial restarts from the beginning:
	 * pressing play within offset (500 ms) of the trial end seeks to 0. The tag flag skips this
	 * check for the one pause that interceptorPlay triggers, and is cleared afterwards in either
	 * case.
	 */
	override fun clickStart() {
		super.clickStart()
		if (tryWatchBean != null) {
			LogUtils.v("tryWatchBean cupos:" + mCurrentPosition)
			try {
				// Trial minutes converted to ms: duration 5 gives 300 000.
				val i = (tryWatchBean?.duration ?: 0) * 60 * 1000
				if (tryWatchBean?.open == true) {

				if (tryWatchBean?.type != 2) {
                    if (!tag) { //当前视频时间超过试看时间，不可以向后快进
                        if (Math.abs(i - mCurrentPosition) <= offset) { //不退出播放
                            mediaInterface.seekTo(0);
                            progressBar.progress = 0;
                            startProgressTimer();
                        }
                    }
					}
				}
				tag = false
			} catch (e: Exception) {
				LogUtils.e("eeeeeee:" + e)
			}
		}

		// Once playback is running, the pause ad is hidden; the host is told about every toggle.
		if (state == STATE_PLAYING) {
			mFlPauseAd.visibility = View.INVISIBLE
		}
		// 点击触发暂停按钮状态
		mOnViewClickListener?.onPauseOrPlay()
	}

	/**
	 * Portrait shows only the retry panel, and fullscreen also keeps the start button; other
	 * screen modes change nothing.
	 */
	override fun changeUiToError() {
		if (screen == SCREEN_NORMAL) {
			setAllControlsVisiblity(
				View.INVISIBLE,
				View.INVISIBLE,
				View.INVISIBLE,
				View.INVISIBLE,
				View.INVISIBLE,
				View.INVISIBLE,
				View.VISIBLE
			) // 小屏模式下
			updateStartImage()
		} else if (screen == SCREEN_FULLSCREEN) {
			setAllControlsVisiblity(
				View.INVISIBLE,
				View.INVISIBLE,
				View.VISIBLE,
				View.INVISIBLE,
				View.INVISIBLE,
				View.INVISIBLE,
				View.VISIBLE
			) // 全屏模式下
			updateStartImage()
		}
	}

	/**
	 * Public entry point for hosts; it goes through the same trial checks as a tap.
	 */
	fun clickStartOrPause() {
		clickStart()
	}

	/**
	 * Called by SpeedPopup with the chosen playback rate.
	 */
	fun callbackSpeed(speed: Float) {
		mediaInterface.setSpeed(speed)
	}

	/**
	 * Called by LevelPopup with the chosen index; it requires mLevelData.
	 */
	fun callbackLevel(position: Int) {
		mOnViewClickListener?.onLevel(mLevelData!!, position)
	}

	/**
	 * Seeks the media directly, without the loading state that a bar drag sets.
	 */
	fun seekTo(time: Long) {
		mediaInterface.seekTo(time)
	}

	/**
	 * Hides controls only in active states, so the normal, error and completed screens keep
	 * theirs. The work is posted to the view's message queue.
	 */
	override fun dissmissControlView() {
		if (state != STATE_NORMAL
			&& state != STATE_ERROR
			&& state != STATE_AUTO_COMPLETE
		) {
			LogUtils.d("TAG123456", "dissmissControlView")
			post {
				cancelDismissControlViewTimer()
				changeUiToControlsClear()
			}
		}
	}

	/**
	 * Preparing shows only the loading view and the poster.
	 */
	override fun changeUiToPreparing() {
		if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
			setAllControlsVisiblity(
				View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
				View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE
			)
			updateStartImage()
		}
		LogUtils.d("TAG123456", "changeUiToPreparing")
	}

	/**
	 * After the base update, the bar icons show pause only while playing. The center icon is
	 * visible while playing or paused and gone on error and in other states; completion leaves it
	 * as it was.
	 */
	override fun updateStartImage() { //这里是播放器的暂停和播放
		super.updateStartImage()
		when (state) {
			STATE_PLAYING -> {
				mIvPlayerStatus.setImageResource(R.drawable.player_ic_pause)
				mIvLandscapePlayerStatus.setImageResource(R.drawable.player_ic_pause)
				mPauseIv?.setImageResource(cn.jzvd.R.drawable.jz_click_pause_selector)
				mPauseIv?.visibility = View.VISIBLE
			}
			STATE_PAUSE -> {
				mPauseIv?.visibility = View.VISIBLE
				mIvPlayerStatus.setImageResource(R.drawable.player_ic_player)
				mIvLandscapePlayerStatus.setImageResource(R.drawable.player_ic_player)
				mPauseIv?.setImageResource(cn.jzvd.R.drawable.jz_click_play_selector)
			}
			STATE_AUTO_COMPLETE -> {
				mIvPlayerStatus.setImageResource(R.drawable.player_ic_player)
				mIvLandscapePlayerStatus.setImageResource(R.drawable.player_ic_player)
			}
			STATE_ERROR -> {
				mIvPlayerStatus.setImageResource(R.drawable.player_ic_player)
				mIvLandscapePlayerStatus.setImageResource(R.drawable.player_ic_player)
				mPauseIv?.visibility = View.GONE
			}
			else -> {
				mPauseIv?.visibility = View.GONE
				mIvPlayerStatus.setImageResource(R.drawable.player_ic_player)
				mIvLandscapePlayerStatus.setImageResource(R.drawable.player_ic_player)
			}
		}
	}

	/**
	 * Switches to the portrait bars, and setScreenFullscreen does the reverse; later
	 * setAllControlsVisiblity calls can still hide them.
	 */
	override fun setScreenNormal() { // 设置正常的屏幕
		super.setScreenNormal()
		mIvBack.setVisibility(View.VISIBLE)
		mRlTopControl.setVisibility(View.VISIBLE)
		mRlLandscapeTopControl.setVisibility(View.INVISIBLE)
		mLlBottomControl.setVisibility(View.VISIBLE)
		mLlLandscapeBottomControl.setVisibility(View.INVISIBLE)
	}

	override fun setScreenFullscreen() {
		super.setScreenFullscreen()
		mIvBack.setVisibility(View.INVISIBLE) //小屏的左上角的Back按钮在全屏模式下不可见
		mRlTopControl.setVisibility(View.INVISIBLE) //小屏上方的控制面板在全屏模式下不可见
		mRlLandscapeTopControl.setVisibility(View.VISIBLE) //全屏上方的控制栏可见
		mLlBottomControl.setVisibility(View.INVISIBLE)
		mLlLandscapeBottomControl.setVisibility(View.VISIBLE)
		LogUtils.d("TAG123456", "setScreenFullscreen")
	}

	override fun onStatePlaying() {
		super.onStatePlaying()
		LogUtils.d("TAG123456", "onStatePlaying " + this.state)
	}

	override fun changeUrl(jzDataSource: JZDataSource, seekToInAdvance: Long) {
		super.changeUrl(jzDataSource, seekToInAdvance)
		LogUtils.d("TAG12.3456", "changeUrl")
	}

	/**
	 * Moves straight into the playing state after preparing, then notifies the host.
	 */
	override fun onPrepared() {
		super.onPrepared()
		onStatePlaying()
		mOnViewClickListener?.onPrepared()
	}

	/**
	 * In fullscreen, completion runs onStateAutoComplete directly instead of the base
	 * onCompletion. In either mode, if another episode follows, the host is asked for index + 1,
	 * so a series advances on its own.
	 */
	override fun onCompletion() {
		if (screen == SCREEN_FULLSCREEN) onStateAutoComplete()
		else super.onCompletion()

		if (mLevelData != null
			&& mLevelData!!.index + 1 < mLevelData!!.list.size
		) {
			mOnViewClickListener?.onLevel(mLevelData!!, mLevelData!!.index + 1)
		}
	}

	override fun onStateAutoComplete() {
		super.onStateAutoComplete()
		// Fills the bar and shows total/total, for example "10:00/10:00".
		mSkLandscapeProgress.progress = 100
		val content = totalTimeTextView.text.toString()
		mTvTime.text = "$content/$content"
		LogUtils.d("TAG123456", "onStateAutoComplete")
	}

	override fun changeUiToPlayingShow() {
		super.changeUiToPlayingShow()
		LogUtils.d("TAG123456", "changeUiToPlayingShow")
	}

	override fun changeUiToPauseShow() {
		super.changeUiToPauseShow()
		LogUtils.d("TAG123456", "changeUiToPauseShow")
	}

	override fun changeUiToPauseClear() {
		super.changeUiToPauseClear()
		LogUtils.d("TAG123456", "changeUiToPauseClear " + this.state)
	}

	/**
	 * On completion every control is hidden; only the start image is refreshed.
	 */
	override fun changeUiToComplete() {
		LogUtils.d("TAG123456", "changeUiToComplete")
		if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
			setAllControlsVisiblity(
				View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
				View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
				View.INVISIBLE
			)
			updateStartImage()
		}
	}

	/**
	 * A tap on the video toggles the controls according to state, and is ignored while loading.
	 * Before showing controls, the clarity label is refreshed from the data source's current key.
	 * In preparing-playing state the auto-hide timer restarts, and the private show/clear variants
	 * keep the loading view up.
	 */
	override fun onClickUiToggle() {
		if (mIsLoading) return
		if (bottomContainer.visibility != View.VISIBLE) {
			clarity.text = jzDataSource.getCurrentKey().toString()
		}
		if (state == STATE_PREPARING) {
			changeUiToPreparing()
		} else if (state == STATE_PLAYING) {
			if (bottomContainer.visibility == View.VISIBLE) {
				changeUiToPlayingClear()
			} else {
				changeUiToPlayingShow()
			}
		} else if (state == STATE_PAUSE) {
			if (bottomContainer.visibility == View.VISIBLE) {
				changeUiToPauseClear()
			} else {
				changeUiToPauseShow()
			}
		} else if (state == STATE_PREPARING_PLAYING) {
			startDismissControlViewTimer()
			// 准备播放的时候点击全屏屏幕
			if (bottomContainer.visibility == View.VISIBLE) {
				changeUiToPreparingClear()
			} else {
				changeUiToPreparingShow()
			}
		}
	}

	/**
	 * Shows both bars while keeping the loading view up.
	 */
	private fun changeUiToPreparingShow() {
		setAllControlsVisiblity(
			View.VISIBLE, View.VISIBLE, View.INVISIBLE,
			View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
			View.INVISIBLE
		)
	}

	/**
	 * Keeps only the loading view.
	 */
	private fun changeUiToPreparingClear() {
		setAllControlsVisiblity(
			View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
			View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
			View.INVISIBLE
		)
	}

	/**
	 * Besides the start button, fixes the loading spinner at dp_40 square and resizes the pause ad
	 * for the current screen mode, using the sizes setPauseAd uses.
	 */
	override fun changeStartButtonSize(size: Int) {
		var layoutParams = startButton.layoutParams
		layoutParams.height = size
		layoutParams.width = size
		startButton.layoutParams = layoutParams
		layoutParams = loadingProgressBar.layoutParams
		layoutParams.width = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_40)
		layoutParams.height = layoutParams.width
		loadingProgressBar.layoutParams = layoutParams
		//这边，在全屏非全屏下改变图片的大小
		layoutParams = mFlPauseAd.layoutParams
		if (screen == SCREEN_FULLSCREEN) {
			layoutParams.width = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_350)
			layoutParams.height = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_200)
		} else {
			layoutParams.width = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_198)
			layoutParams.height = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_113)
		}
		mFlPauseAd.layoutParams = layoutParams
		LogUtils.d("TAG123456", "changeStartButtonSize")
	}

	override fun onStatePreparingPlaying() {
		super.onStatePreparingPlaying()
		LogUtils.d("TAG123456", "onStatePreparingPlaying")
	}

	override fun changeUIToPreparingPlaying() {
		LogUtils.d("TAG123456", "changeUIToPreparingPlaying " + this.screen)
		// Preparing-playing, which a seek also enters, shows only the loading view.
		if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
			setAllControlsVisiblity(
				View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
				View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
				View.INVISIBLE
			)
			updateStartImage()
		}
	}

	/**
	 * Mirrors each tick onto the fullscreen bar and the combined time text, then enforces any
	 * trial limit; progress uses the bar's 0–100 scale.
	 */
	override fun onProgress(progress: Int, position: Long, duration: Long) {
		super.onProgress(progress, position, duration)// 这个是播放进度条
		mSkLandscapeProgress.progress = progress
		currentTimeTextView.text = JZUtils.stringForTime(position)
		totalTimeTextView.text = JZUtils.stringForTime(duration)
		val currentTime = currentTimeTextView.text
		val totalTime = totalTimeTextView.text
		mTvTime.text = "$currentTime/$totalTime"
		interceptorPlay(position)
	}


	/**
	 * Enforces a time-based trial; episode trials (type 2) are only checked in setTryWatch. Past
	 * the limit while playing, it seeks back to the limit. Exactly at the limit, with the center
	 * pause layout hidden, it pauses through clickStart with tag set so that clickStart does not
	 * rewind. Example: duration 5 gives 300 000 ms, and a tick at 300 400 seeks to 300 000.
	 */
	private fun interceptorPlay(position: Long) {
		if (tryWatchBean == null) return
		if (tryWatchBean!!.type != 2) {
			val timePosition = (tryWatchBean!!.duration?:0) * 60 * 1000L
			if (timePosition <= position && state == STATE_PLAYING) {
				if (timePosition < position) seekTo(timePosition)
				else {
					if (mPauseBtn?.visibility != View.VISIBLE) {
						tag = true
						startDismissControlViewTimer()
                    	clickStart()
					}
				}
			}
		}
	}

	override fun setBufferProgress(bufferProgress: Int) {
		super.setBufferProgress(bufferProgress)
		// Buffer progress goes to the fullscreen bar's secondary track.
		mSkLandscapeProgress.secondaryProgress = bufferProgress
		LogUtils.d("setBufferProgress:$bufferProgress")
	}

	/**
	 * Zeroes both tracks and rebuilds the time text from the base labels after the base class
	 * resets them.
	 */
	override fun resetProgressAndTime() {
		super.resetProgressAndTime()
		mSkLandscapeProgress.progress = 0
		mSkLandscapeProgress.secondaryProgress = 0
		val currentTime = currentTimeTextView.text
		val totalTime = totalTimeTextView.text
		mTvTime.text = "$currentTime/$totalTime"
	}

	override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
		super.onProgressChanged(seekBar, progress, fromUser)
		// Only user drags update the combined text here; programmatic progress updates arrive
		// through onProgress.
		if (fromUser) {
			val currentTime = currentTimeTextView.text
			val totalTime = totalTimeTextView.text
			mTvTime.text = "$currentTime/$totalTime"
		}
	}

	/**
	 * The first move past THRESHOLD fixes the gesture mode: a horizontal swipe seeks, a vertical
	 * swipe on the left half sets brightness and on the right half sets volume. Touches that began
	 * right of the screen width or inside the status bar are ignored.
	 */
	override fun touchActionMove(x: Float, y: Float) {
		var x = x
		var y = y
		x -= mDownX
		y -= mDownY
		val absX = Math.abs(x)
		val absY = Math.abs(y)
		if ((screen == SCREEN_FULLSCREEN || screen == SCREEN_NORMAL)) {// 只处理屏幕内的滑动
			if (mDownX > JZUtils.getScreenWidth(context) || mDownY < JZUtils.getStatusBarHeight(context)) {
				return
			}
			if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
				if (absX > THRESHOLD || absY > THRESHOLD) {
					cancelProgressTimer() // 决定是手势页面，那就消除进度条，取消播放器一切的活动吧
					if (absX >= THRESHOLD) { //左右滑动
						// 错误状态下,不响应进度拖动事件.
						// 否则会因为mediaplayer的状态非法导致App Crash
						if (state != STATE_ERROR) {
							mChangePosition = true
							// The starting position anchors the whole drag, and each later move is
							// added to it.
							mGestureDownPosition = getCurrentPositionWhenPlaying()
						}
					} else { //如果y轴滑动距离超过设置的处理范围，那么进行滑动事件处理
						if (mDownX < measuredWidth * 0.5f) { //左侧改变亮度
							mChangeBrightness = true
							val lp = JZUtils.getWindow(context).attributes
							// A negative window brightness means the window follows the system
							// setting, so the 0–255 system value is read; otherwise the window's
							// 0–1 value is scaled up to 0–255.
							if (lp.screenBrightness < 0) {
								try {
									mGestureDownBrightness = Settings.System.getInt(
										context.contentResolver, Settings.System.SCREEN_BRIGHTNESS
									)
										.toFloat()
									LogUtils.i("JZVD", "current system brightness: $mGestureDownBrightness")
								} catch (e: Settings.SettingNotFoundException) {
									e.printStackTrace()
								}
							} else {
								mGestureDownBrightness = lp.screenBrightness * 255
								LogUtils.i("JZVD", "current activity brightness: $mGestureDownBrightness")
							}
						} else { //右侧改变声音
							mChangeVolume = true
							if (mAudioManager != null) mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
						}
					}
				}
			}
		}
		if (mChangePosition) {
			val totalTimeDuration = duration
			if (JzvdStd.PROGRESS_DRAG_RATE <= 0) {
				LogUtils.d("JZVD", "error PROGRESS_DRAG_RATE value")
				JzvdStd.PROGRESS_DRAG_RATE = 1f
			}
			// Example with rate 1: a duration of 600 000 ms, a 1000 px wide view and a 100 px drag
			// to the right add 60 000 ms. The result is capped only at the duration.
			mSeekTimePosition = (mGestureDownPosition + totalTimeDuration * x / (
				measuredWidth * JzvdStd.PROGRESS_DRAG_RATE)).toLong()
			if (mSeekTimePosition > totalTimeDuration) mSeekTimePosition = totalTimeDuration
			val seekTime = JZUtils.stringForTime(mSeekTimePosition)
			val totalTime = JZUtils.stringForTime(totalTimeDuration)
			showProgressDialog(x, seekTime, mSeekTimePosition, totalTime, totalTimeDuration)
		}
		if (mChangeVolume) {
			// Screen y grows downward, so it is negated so that an upward swipe raises the volume.
			y = -y
			if (mAudioManager == null) mAudioManager =
				context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
			LogUtils.v("audioManager:" + (mAudioManager != null))
			var maxVolume = if (mAudioManager != null) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) else 100
			// Three view heights of travel span the full range: max 15, height 600 and 100 px up
			// give 15·100·3/600 = 7 steps. The percent is computed the same way: starting at 6 of
			// 15 gives 40 + 50 = 90.
			val deltaV = (maxVolume * y * 3 / measuredHeight).toInt()
			if (mAudioManager != null) mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0)

			//dialog中显示百分比
			val volumePercent = (mGestureDownVolume * 100 / maxVolume + y * 3 * 100 / measuredHeight).toInt()
			showVolumeDialog(-y, volumePercent) // 显示音量dialog
		}
		if (mChangeBrightness) {
			y = -y
			// Brightness uses the same scale on 0–255: 100 px up on a 600 px view adds 127. The
			// result is clamped to 0.01–1 as a window brightness fraction.
			val deltaV = (255 * y * 3 / measuredHeight).toInt()
			val params = JZUtils.getWindow(context).attributes
			if (((mGestureDownBrightness + deltaV) / 255) >= 1) {//这和声音有区别,必须自己过滤一下负值
				params.screenBrightness = 1f
			} else if (((mGestureDownBrightness + deltaV) / 255) <= 0) {
				params.screenBrightness = 0.01f
			} else {
				params.screenBrightness = (mGestureDownBrightness + deltaV) / 255
			}
			JZUtils.getWindow(context).attributes = params

			//dialog中显示百分比
			val brightnessPercent = (mGestureDownBrightness * 100 / 255 + y * 3 * 100 / measuredHeight).toInt()
			showBrightnessDialog(brightnessPercent)
		}
	}

	/**
	 * Shows the brightness panel with the percent clamped to 0–100 and clears the other controls.
	 */
	override fun showBrightnessDialog(brightnessPercent: Int) {
		if (mSllDragBrightnessProgress.visibility != View.VISIBLE) {
			mSllDragBrightnessProgress.visibility = View.VISIBLE
		}
		var percent = brightnessPercent
		if (percent > 100) {
			percent = 100
		} else if (percent < 0) {
			percent = 0
		}
		mPbDragBrightnessProgress.progress = percent
		changeUiToControlsClear()
	}

	override fun dismissBrightnessDialog() {
		mSllDragBrightnessProgress.visibility = View.INVISIBLE
	}

	/**
	 * Skipped while loading. A label set to GONE stays gone and only receives new text; otherwise
	 * it is shown at sp_16 in fullscreen or sp_12 elsewhere, applied as pixels.
	 */
	override fun showProgressDialog(
		deltaX: Float,
		seekTime: String?,
		seekTimePosition: Long,
		totalTime: String?,
		totalTimeDuration: Long
	) {
		if (mIsLoading) return
		if (mStvDragProgress.visibility != View.GONE) {
			mStvDragProgress.visibility = View.VISIBLE
			val textSize = if (screen == SCREEN_FULLSCREEN) resources.getDimensionPixelSize(com.at.common.R.dimen.sp_16) else resources.getDimensionPixelSize(
				com.at.common.R.dimen.sp_12
			)
			mStvDragProgress.setTextSize(
				TypedValue.COMPLEX_UNIT_PX, textSize.toFloat()
			)
		}
		mStvDragProgress.text = "$seekTime/$totalTime"
		changeUiToControlsClear()
	}

	override fun dismissProgressDialog() {
		mStvDragProgress.visibility = View.INVISIBLE
	}

	/**
	 * Same clamp-and-clear handling as the brightness panel.
	 */
	override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
		if (mSllDragVolumeProgress.visibility != View.VISIBLE) {
			mSllDragVolumeProgress.visibility = View.VISIBLE
		}
		var percent = volumePercent
		if (percent > 100) {
			percent = 100
		} else if (percent < 0) {
			percent = 0
		}
		mPbDragVolumeProgress.progress = percent
		changeUiToControlsClear()
	}

	/**
	 * Hides every control; the loading view stays up only while a seek is loading
	 * (preparing-playing with mIsLoading set).
	 */
	private fun changeUiToControlsClear() {
		val loadingProgress =
			if (state == STATE_PREPARING_PLAYING && mIsLoading) View.VISIBLE else View.INVISIBLE
		setAllControlsVisiblity(
			View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
			loadingProgress, View.INVISIBLE, View.INVISIBLE,
			View.INVISIBLE
		)
	}

	override fun dismissVolumeDialog() {
		mSllDragVolumeProgress.visibility = View.INVISIBLE
	}

	/**
	 * Relays the countdown's skip event to the host's listener.
	 */
	override fun onSkip() {
		mOnSkipListener?.onSkip()
	}

	/**
	 * When the first frame after a seek renders, the state from before the seek (paused or
	 * playing) is restored. Loading then ends, preState resets and the auto-hide timer restarts;
	 * other info codes only reach the base class.
	 */
	override fun onInfo(what: Int, extra: Int) {
		super.onInfo(what, extra)
		if (what == JZMediaIjk.MEDIA_INFO_VIDEO_SEEK_RENDERING_START && extra == 0) {
			if (this.preState == STATE_PAUSE) {
				onStatePause()
			} else if (this.preState == STATE_PLAYING || this.preState == STATE_PREPARING_PLAYING) {
				this.onStatePlaying()
			}
			mIsLoading = false
			preState = STATE_NORMAL
			startDismissControlViewTimer()
		}
	}

	/**
	 * Entering saves the height and fills the parent, and leaving restores the saved height. All
	 * controls are hidden in both cases, and mIsInPictureInPictureMode keeps this layout's bars
	 * hidden while the mode lasts.
	 */
	fun setIsInPictureInPictureMode(isInPictureInPictureMode: Boolean) {
		mIsInPictureInPictureMode = isInPictureInPictureMode
		val layoutParams = layoutParams
		if (isInPictureInPictureMode) {
			mViewHeight = if (screen == SCREEN_FULLSCREEN) measuredWidth else measuredHeight
			layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		} else {
			layoutParams.height = mViewHeight
		}
		setLayoutParams(layoutParams)
		setAllControlsVisiblity(
			View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
			View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
			View.INVISIBLE
		)
	}

	/**
	 * Callbacks through which the host handles navigation, purchases, episode changes and
	 * picture-in-picture. onLevel is called both for a user's choice and for the advance at
	 * completion.
	 */
	interface OnViewClickListener {
		fun onPauseOrPlay()

		fun onLevel(data: LevelBinder.LevelData, position: Int)

		fun onSuspension()

		fun onBack()

		fun playError()

		fun onPrepared()

		fun onPay(address: PlayAddress?, info: VodInfo?)

		fun buyMember()
	}

	/**
	 * Listener for the fullscreen seek bar, whose 0–100 progress maps to duration * progress /
	 * 100.
	 */
	inner class SeekBarChangeListener : SeekBar.OnSeekBarChangeListener { // 进度条滑动监听

		override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
			LogUtils.v("onProgressChanged:::progress")
			if (fromUser) {
				val duration = getDuration()
				// Example: a duration of 600 000 ms at progress 25 previews 150 000 ms while
				// dragging; no seek happens until the bar is released.
				val currentPosition = (duration * progress / 100).toLong()
				currentTimeTextView.text = JZUtils.stringForTime(currentPosition)
				val currentTime = currentTimeTextView.text
				val totalTime = totalTimeTextView.text
				mTvTime.text = "$currentTime/$totalTime"
			}
		}

		/**
		 * Stops the progress ticks while dragging and stops every ancestor from intercepting
		 * touches, so a scrolling parent cannot take over the drag.
		 */
		override fun onStartTrackingTouch(seekBar: SeekBar) {
			cancelProgressTimer() //停止计时器
			var parent = getParent()
			while (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true) //父控件禁止拦截触摸事件
				parent = parent.getParent()
			}
			cancelDismissControlViewTimer()
		}

		override fun onStopTrackingTouch(seekBar: SeekBar) {
			startProgressTimer() //开始计时器
			var parent = getParent()
			while (parent != null) { //把父控件的触摸事件恢复
				parent.requestDisallowInterceptTouchEvent(false)
				parent = parent.getParent()
			}

			// Seeks only from the playing or paused state. The seek enters the loading state that
			// onInfo ends once the frame renders, and seekToManulPosition records the bar value.
			if (state != STATE_PLAYING && state != STATE_PAUSE) return;
			val time = ((seekBar.progress * getDuration()) / 100).toLong()
			seekToManulPosition = seekBar.progress
			mediaInterface.seekTo(time)
			showLoadingState()
		}
	}

	/** Set while the player waits for a start or a seek; clicks and the drag dialog wait too. */
	private var mIsLoading = false

	/** The state before a seek's loading state, restored when the seek has rendered (onInfo 10008). */
	private var preState = STATE_NORMAL

	/**
	 * Remembers the current state for onInfo to restore, then marks loading and shows the
	 * preparing-playing UI.
	 */
	private fun showLoadingState() {
		preState = state
		mIsLoading = true
		onStatePreparingPlaying()
	}

	private val offset = 500 // 判断试看结束位置的误差范围(ms)

	/**
	 * Set by interceptorPlay just before it pauses at the trial limit, so clickStart skips its
	 * rewind for that pause; clickStart clears it.
	 */
	private var tag = false
}
