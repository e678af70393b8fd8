/*
 * Stays set on the web view while the screen's chrome client can be swapped through
 * setWebChromeClient; with no client set, the forwarded events are dropped. valueCallbacks is
 * shared with whoever registers callbacks and is keyed by the text after the prefix.
 */
package com.altemex.webview.widget

import android.view.View
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * The web view's own chrome client: it hands the page's title, progress and fullscreen video on to
 * the client that the screen sets, and answers the prompts by which callJavascript gets results
 * before API 19 ("resultCallback:<key>").
 */
class WebChromeClientDelegate(
    @Suppress("UNUSED_PARAMETER") webViewInterface: WebViewInterface,
    private val valueCallbacks: MutableMap<String, ValueCallback<String>>
) : WebChromeClient() {
    private var mClient: WebChromeClient? = null

    fun setWebChromeClient(client: WebChromeClient?) {
        mClient = client
    }

    override fun onReceivedTitle(view: android.webkit.WebView?, title: String?) {
        mClient?.onReceivedTitle(view, title)
    }

    override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
        mClient?.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        mClient?.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        mClient?.onHideCustomView()
    }

    override fun onJsPrompt(
        view: android.webkit.WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?
    ): Boolean {
        // A prompt whose default value is "resultCallback:7" delivers its message to the callback
        // under key "7". remove makes each callback fire at most once, and a prompt with an
        // unknown key is still confirmed and consumed.
        if (defaultValue != null && defaultValue.startsWith(PREFIX)) {
            valueCallbacks.remove(defaultValue.removePrefix(PREFIX))?.onReceiveValue(message)
            result?.confirm()
            return true
        }
        // Other prompts go to the screen's client; returning false without one leaves the prompt
        // to the WebView's default handling.
        return mClient?.onJsPrompt(view, url, message, defaultValue, result) ?: false
    }

    private companion object {
        const val PREFIX = "resultCallback:"
    }
}
