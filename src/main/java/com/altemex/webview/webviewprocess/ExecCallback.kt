/*
 * Bound to one dispatcher and web view, it turns each answer into a map with no nulls before
 * handing it on.
 */
package com.altemex.webview.webviewprocess

import com.altemex.webview.IMainToWeb
import com.altemex.webview.widget.WebView

/**
 * Takes the main process's answer to one command and hands it to the page, named by the page's
 * callback.
 */
class ExecCallback(
    private val callback: String?,
    private val dispatcher: WebViewProcessCommandDispatcher,
    private val webView: WebView
) : IMainToWeb.Stub() {
    override fun onResult(response: MutableMap<Any?, Any?>?) {
        val map = LinkedHashMap<Any, Any>()
        // Null keys and values are dropped. A response's own "callback" entry is then overwritten
        // by the page's callback name, when there is one.
        response?.forEach { (key, value) -> if (key != null && value != null) map[key] = value }
        callback?.let { map["callback"] = it }
        dispatcher.handleCallback(map, webView)
    }
}
