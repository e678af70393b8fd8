/*
 * Stays on the web view so the screen's client can be replaced; only onPageFinished is passed on.
 */
package com.altemex.webview.widget

import android.webkit.WebViewClient

/**
 * The web view's own client: it hands the page events on to the client that the screen sets.
 */
class WebViewClientDelegate : WebViewClient() {
    private var mClient: WebViewClient? = null

    fun setWebViewClient(client: WebViewClient) {
        mClient = client
    }

    override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
        // With no client set, the default WebViewClient handling runs instead.
        mClient?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }
}
