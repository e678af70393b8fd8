/*
 * Passes WebView page events to the screen's UI. Titles go to the TitleBar and load progress to
 * the ProgressBar. Full-screen custom-view events go to optional caller callbacks, followed by the
 * default handling.
 */
package com.altemex.webview.ui.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.altemex.widget.TitleBar

class WebChromeClientImpl(
    private val titleBar: TitleBar,
    private val progressBar: ProgressBar,
    private val onShowCustomView: ((view: View?, callback: WebChromeClient.CustomViewCallback?) -> Unit)? = null,
    private val onHideCustomView: (() -> Unit)? = null,
) : WebChromeClient() {

    private var mIsShowVideo = false

    override fun onReceivedTitle(view: WebView?, title: String?) {
        titleBar.setTitle(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBar.progress = newProgress
        // At 100 the bar hides but keeps its layout space.
        progressBar.visibility = if (newProgress == 100) View.INVISIBLE else View.VISIBLE
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // The caller's callback runs before the default handling; a null callback leaves only the
        // default.
        onShowCustomView?.invoke(view, callback)
        super.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        onHideCustomView?.invoke()
        super.onHideCustomView()
    }
}
