/*
 * Hosts a shared web view from PreloadWebView, adds it to llContent and loads either a URL or an
 * HTML string taken from the intent. `initialize` builds everything: the chrome client (title bar,
 * progress bar and video full-screen), the page client carrying the "content" extra, and a
 * keyboard listener. `loadData` uses `mWebView`, so it depends on `initialize` having assigned it
 * first. During a full-screen video, the children of llContent are swapped out for the video view
 * and put back afterwards. Lifecycle, back-navigation and activity-result calls are forwarded to
 * the web view.
 */
package com.altemex.webview.ui.webview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.at.common.binding.BaseBindingActivity
import com.at.common.setLightStatusBar
import com.altemex.utils.DensityUtils
import com.altemex.utils.ViewUtils
import com.altemex.webview.PreloadWebView
import com.altemex.webview.databinding.WebviewActivityWebViewBinding

class WebViewActivity : BaseBindingActivity<WebviewActivityWebViewBinding>() {
    private lateinit var mWebView: com.altemex.webview.widget.WebView
    private var mIsShowVideo = false
    /**
     * Children of llContent removed when a video enters full screen, kept in their original order
     * so the exit callback can re-add them.
     */
    private var allViews: MutableList<View> = ArrayList()

    override fun createViewBinding(): WebviewActivityWebViewBinding =
        WebviewActivityWebViewBinding.inflate(layoutInflater)

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    @Suppress("DEPRECATION")
    private fun handleSoftInput() {
        // `mWebView` is added to llContent before this runs, so these are the params that
        // container created. The same object is changed on every layout pass.
        val layoutParams = mWebView.layoutParams as LinearLayout.LayoutParams
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // Threshold between an open keyboard and ordinary bar or inset differences; smaller
            // gaps count as no keyboard.
            val rootInvisibleHeight = DensityUtils.dp2px(this, 100f)
            val displayMetrics = resources.displayMetrics
            // With a navigation bar, the gap is screen height minus visible frame height; without
            // one, it is decor height minus the visible bottom. Example: decor 2000 px,
            // `rect.bottom` 1200 px gives an 800 px gap.
            val valueBottomBar = if (hasNavigationBar(decorView)) displayMetrics.heightPixels else decorView.height
            val heightDifference = valueBottomBar - (if (hasNavigationBar(decorView)) rect.height() else rect.bottom)
            // The margin changes only when the gap changes, so the `requestLayout` below, which
            // triggers another global layout, does not loop. Example: an 800 px gap above the
            // threshold becomes an 800 px bottom margin.
            if (currentHeight != heightDifference && heightDifference > rootInvisibleHeight) {
                currentHeight = heightDifference
                layoutParams.bottomMargin = currentHeight
                mWebView.requestLayout()
            } else if (currentHeight != heightDifference && heightDifference < rootInvisibleHeight) {
                currentHeight = 0
                layoutParams.bottomMargin = currentHeight
                mWebView.requestLayout()
            }
        }
    }

    /**
     * 判断底部导航栏是否存在
     */
    private fun hasNavigationBar(rootView: View): Boolean {
        // Insets are read from the content view; if they are unavailable (null), the result is
        // false.
        val insetsCompat = ViewCompat.getRootWindowInsets(rootView.findViewById(android.R.id.content))
        insetsCompat?.apply {
            if (isVisible(WindowInsetsCompat.Type.navigationBars())) {
                val sysInsets = getInsets(WindowInsetsCompat.Type.navigationBars())
                if (sysInsets.bottom > 0) return true
            }
        }
        return false
    }

    /**
     * Bottom margin last applied by the keyboard listener; 0 while no keyboard is detected.
     */
    private var currentHeight: Int = 0

    override fun initialize(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        ViewUtils.setDrawDuringWindowsAnimating(decorView)
        requireTitleBar().apply {
            addBackButton(Color.BLACK)
            setBackgroundColor(Color.WHITE)
        }
        val binding = requireBinding()
        mWebView = PreloadWebView.getInstance().getWebView(this)
        mWebView.webChromeClient =
            WebChromeClientImpl(requireTitleBar(), requireBinding().pbProgress, { view, _ ->
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mIsShowVideo = true
                allViews.clear()
                binding.llContent.children.forEach {
                    allViews.add(it)
                }
                binding.llContent.removeAllViews()
                binding.llContent.addView(view)
            }, {
                // Exit callback: restores orientation and the stashed children. If nothing was
                // stashed, it re-adds the web view alone.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.llContent.removeAllViews()
                allViews.forEach {
                    binding.llContent.addView(it)
                }
                if (allViews.isEmpty()) {
                    binding.llContent.addView(mWebView)
                }
            })
        val content = intent.getStringExtra("content")
        mWebView.webViewClient = WebViewClientImpl(content)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.setSupportZoom(true)
        binding.llContent.addView(mWebView, params)
        handleSoftInput()
    }

    override fun loadData() {
        var url: String? = intent.getStringExtra("key_data")
        var html: String? = intent.getStringExtra("key_data_1")
        // `hasExtra` decides the branch, so a URL extra that is present but null loads an empty
        // URL. A URL takes precedence over HTML, and having neither extra throws.
        if (intent.hasExtra("key_data")) {
            mWebView.loadUrl(url ?: "")
        } else if (intent.hasExtra("key_data_1")) {
            mWebView.loadData(
                html ?: "",
                "text/html;charset=UTF-8",
                null
            )
        } else {
            throw IllegalArgumentException("url and html cannot be empty at the same time")
        }
    }

    override fun onResume() {
        mWebView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mWebView.onPause()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The full-screen flag follows the orientation, so rotating by hand also hides or shows
        // the status bar.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Returns true only when the web view's own history consumed the back press.
     */
    override fun onBackPressedSupport(): Boolean {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return false
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mWebView.onActivityResult(requestCode, resultCode, data)
    }
}
