/*
 * Forwards four WebViewClient callbacks (URL override, page start, page finish, load error) to a
 * client set from outside. It falls back to the base WebViewClient behaviour while no client has
 * been set.
 */
package com.altemex.webview.widget

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient

/**
 * The web view's own client: it hands the page events on to the client that the screen sets.
 */
class WebViewClientDelegate : WebViewClient() {
    /**
     * Null until setWebViewClient runs; each override reads it on every call, so a client set
     * later handles all events after that point.
     */
    private var mClient: WebViewClient? = null

    /**
     * Replaces any earlier client; nothing in this class sets it back to null.
     */
    fun setWebViewClient(client: WebViewClient) {
        mClient = client
    }

    override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: WebResourceRequest?): Boolean {
        // The fallback is reached only when mClient is null, because a set client's Boolean result
        // is never null; a client that returns false is passed through, not replaced by the
        // default.
        return mClient?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: android.webkit.WebView?, url: String?, favicon: Bitmap?) {
        // A set client returns Unit rather than null, so super runs only when no client is set,
        // never in addition to it.
        mClient?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
        mClient?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: android.webkit.WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        mClient?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }
}
