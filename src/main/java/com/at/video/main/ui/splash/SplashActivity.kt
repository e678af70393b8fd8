/*
 * Runs the start-up splash screen. It asks the view model for start-up data, then shows one of
 * four things: a downloaded ad with a countdown, a slogan image, download progress with an install
 * button, or a hint dialog. Control enters through loadData, which sends InitData, and comes back
 * through observer. There one-shot effects and three slices of state are collected only while the
 * activity is resumed. Every way out goes through jump or the webview route, and flAd.tag carries
 * the ad bean that is on screen from the display code to the click handler.
 */
package com.at.video.main.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.at.common.ImageConfig
import com.at.common.global.Constants
import com.at.common.load
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.showAndHideBar
import com.at.common.utils.LoadingUtil
import com.at.common.utils.LogUtils
import com.at.module_player.custom.CountdownTextView
import com.at.video.main.R
import com.at.video.main.checkImgUrl
import com.at.video.main.databinding.MainActivitySplashBinding
import com.at.video.main.entity.AdvInfoBean
import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.NavigationCallback
import com.altemex.router.api.launcher.Router
import com.altemex.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SplashActivity : BaseMviActivity<MainActivitySplashBinding, SplashViewModel>(),
    View.OnClickListener, NavigationCallback {
    /**
     * Tells BaseMviActivity which view model class backs this screen.
     */
    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    private var mIsReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A splash opened again on top of an existing task instead of as its root closes at once:
        // finished in onCreate, it is never started or shown.
        if (!isTaskRoot) {
            finish()
            return
        }
        // A launch that merely brings an existing task to the front also closes the splash, though
        // without returning early.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    override fun immersiveBar() {
        showAndHideBar(false)
    }

    override fun createViewBinding() = MainActivitySplashBinding.inflate(layoutInflater)

    /**
     * A tap on the timer calls jump, a tap on the ad opens the ad's link, and the install button
     * sends an Install event to the view model.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        requireBinding().apply {
            ctvTimer.setOnClickListener(this@SplashActivity)
            // The countdown ending leaves the splash as a tap on it does.
            ctvTimer.setOnSkipListener(object : CountdownTextView.OnSkipListener { override fun onSkip() = jump() })
            ivAd.setOnClickListener(this@SplashActivity)
            stvInstall.setOnClickListener(this@SplashActivity)
            tvVersion.text = "当前版本：${AppUtils.getVersionName(this@SplashActivity)}"
            ivSplash.load(ImageConfig(R.drawable.ic_splash_center, centerInside = true))
            val content = findViewById<View>(android.R.id.content)
            // Removes itself on the first pre-draw pass
            content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        content.viewTreeObserver.removeOnPreDrawListener(
                            this
                        )
                        // Returning true lets the first frame draw as usual.
                        return true
                    }
                })
        }
    }

    override fun observer() {
        // All four collectors use launchWhenResumed, so they are suspended whenever the activity
        // drops below the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                LogUtils.i("observer", "observer: $it")
                when(it){
                    is SplashUiEffect.Jump->{
                        jump()
                    }
                    is SplashUiEffect.Loading->{
                        LoadingUtil.showLoading(this@SplashActivity, it.content)
                    }
                    is SplashUiEffect.ShowSlogan->{
                        showSlogan(it.slogan)
                    }
                    is SplashUiEffect.Dismiss->{
                        LoadingUtil.dismiss()
                    }
                    is SplashUiEffect.Finish->{
                        // The dialog's answer goes to callback, and the ad frame and splash image
                        // are made visible behind it.
                        HintDialog.showDialog(supportFragmentManager) { isFinish -> callback(isFinish) }
                        requireBinding().flAd.visibility = View.VISIBLE
                        requireBinding().ivSplash.visibility = View.VISIBLE
                    }
                    is SplashUiEffect.SiteLimited->{
                        // The splash closes only when the webview route reports arrival, so a lost
                        // or interrupted route leaves it open. A null content is sent as an empty
                        // string.
                        Router.getInstance().build("/webview/WebViewActivity")
                            .withString("key_data_1", it.content?:"")
                            .navigation(
                                this@SplashActivity,
                                object : NavigationCallback{
                                    override fun onFound(postcard: Postcard) {
                                        LogUtils.v("onFound")

                                    }

                                    override fun onLost(postcard: Postcard) {
                                        LogUtils.v("onLost")

                                    }

                                    override fun onArrival(postcard: Postcard) {
                                        LogUtils.v("onArrival")
                                        LoadingUtil.dismiss()
                                        finish()
                                    }

                                    override fun onInterrupt(postcard: Postcard) {
                                        LogUtils.v("onInterrupt")
                                    }

                                }
                            )
                    }
                    else -> {}
                }

            }
        }
        lifecycleScope.launchWhenResumed {
            // A non-null bean is kept in flAd.tag for onClick, and its image is read from the
            // local path in addr. The countdown runs showTime seconds, for example 3 becomes 3000.
            // When there is no ad, the progress bar is set to 60.
            viewModel.state.collectState(SplashUiState::data) { adBean ->
                if (null != adBean) {
                    requireBinding().apply {
                        flAd.tag = adBean
                        ivAd.load(ImageConfig(File(adBean.addr)))
                        window.setBackgroundDrawable(null)
                        flAd.visibility = View.VISIBLE
                        //这里单位是毫秒
                        ctvTimer.setSumTime(adBean.showTime * 1000)
                        ctvTimer.startTimer()
                    }
                } else {
                    requireBinding().progressCircular.setProgress(60)
                }
                mIsReady = true
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SplashUiState::progress){
                LogUtils.v("progress====:$it========")
                // Any progress above zero swaps the splash image for the download layout, and the
                // progress value is applied either way.
                if (it>0){
                    requireBinding().cslDownloadLayout.visibility = View.VISIBLE
                    requireBinding().ivSplash.visibility = View.GONE
                }
                requireBinding().progressCircular.setProgress(it)
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SplashUiState::file){
                // The install button shows only while the state holds a file.
                requireBinding().stvInstall.visibility = if (it==null) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Only the first entry is shown, and a null first entry goes straight to the main screen.
     */
    fun showSlogan(slogan: List<AdvInfoBean?>) {
        val bean: AdvInfoBean = slogan[0]?:kotlin.run {
            jump()
            return
        }
        requireBinding().apply {
            ivSplash.visibility = View.GONE
            flAd.tag = bean
            ivAd.load(ImageConfig(bean.content?.checkImgUrl()))
            window?.setBackgroundDrawable(null)
            flAd.visibility = View.VISIBLE
            ctvTimer.visibility = View.VISIBLE
            // The slogan always runs a fixed five seconds, that is 5000 ms.
            ctvTimer.setSumTime((5 * 1000).toInt())
            ctvTimer.startTimer()
        }
    }

    override fun loadData() {
        viewModel.sendEvent(SplashUiEvent.InitData)
    }


    /**
     * Dispatches by view id. Any other clicked view is ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.ctv_timer) {
            jump()
        } else if (view.id == R.id.iv_ad) {
            // Reads the bean that was stored by the ad collector or by showSlogan. An empty or
            // foreign tag does nothing.
            if (requireBinding().flAd.tag is AdvInfoBean)
                (requireBinding().flAd.tag as? AdvInfoBean)?.let {
                    // Stops the countdown before leaving, since its skip listener also calls jump.
                    requireBinding().ctvTimer.stopTimer()
                    jump(it.link)
                }
        }else if (view.id ==R.id.stv_install){
            viewModel.sendEvent(SplashUiEvent.Install)
        }
    }


    /**
     * Handles the hint dialog's result. True closes the splash. Otherwise a debug build opens the
     * main screen without finishing the splash, and a release build retries InitData.
     */
    fun callback(isFinish: Boolean) {
        if (isFinish)finish()
        else {
            if (Constants.IS_DEBUG) {
                Router.getInstance().build("/main/MainActivity").navigation()
            } else {
                viewModel.sendEvent(SplashUiEvent.InitData)
            }
        }
    }

    /**
     * Opens the main screen and acts only when it arrives. With a link, it then routes to the
     * webview with this activity as the callback, so onArrival below closes the splash after that
     * second arrival. Without a link, it clears the window background and finishes at once.
     */
    private fun jump(jumpAddr: String? = null) {
        LoadingUtil.dismiss()
        Router.getInstance().build("/main/MainActivity").navigation(this, object : NavigationCallback {
            override fun onFound(postcard: Postcard) {

            }

            override fun onLost(postcard: Postcard) {

            }

            override fun onArrival(postcard: Postcard) {
                if (jumpAddr != null) {
                    Router.getInstance().build("/webview/WebViewActivity")
                        .withString("key_data", jumpAddr)
                        .navigation(this@SplashActivity, this@SplashActivity)
                } else {
                    window.setBackgroundDrawable(null)
                    finish()
                }
            }

            override fun onInterrupt(postcard: Postcard) {

            }
        })
    }

    override fun onFound(postcard: Postcard) {
    }

    override fun onLost(postcard: Postcard) {
    }

    /**
     * Reached from the webview route started in jump. Clearing the background before finishing
     * keeps the splash backdrop from being drawn again.
     */
    override fun onArrival(postcard: Postcard) {
        window.setBackgroundDrawable(null)
        finish()

    }

    override fun onInterrupt(postcard: Postcard) {
    }

    /**
     * Used by the listeners and effect handlers; it forwards null, so no webview is opened.
     */
    private fun jump() {
        jump(null)
    }

}
