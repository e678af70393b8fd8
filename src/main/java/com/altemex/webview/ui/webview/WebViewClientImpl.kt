/*
 * Watches finished page loads for a URL containing `BASE_URL` followed by "customer?token=" and
 * hands the text after that marker to the custom WebView as its token. On the first such load with
 * non-empty content, it injects a script that checks every 500 ms until `window.serCtr` reports
 * status 'connecting'. It then sends the content and stops the timer.
 */
package com.altemex.webview.ui.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.at.common.global.Constants
import com.at.common.utils.LogUtils

class WebViewClientImpl(val content: String? = null) : WebViewClient() {

    private var token: String? = null

    /**
     * Limits injection to once per client instance; it is cleared only when content is non-empty.
     */
    private var first = true

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtils.v("thread:${Thread.currentThread().name}")
        if (url != null && url.contains("${Constants.BASE_URL}customer?token=")) {
            // Example: "…customer?token=abc&x=1" becomes "customer?token=abc&x=1", and the replace
            // leaves "abc&x=1". Everything after the marker is kept.
            var finalToken = url.substring(url.indexOf("customer?token="))
            finalToken = finalToken.replace("customer?token=", "")
            token = finalToken
            (view as? com.altemex.webview.widget.WebView)?.setToken(finalToken)
            if (first) {
                if (!content.isNullOrEmpty()) {
                    // Cleared before injecting, so later loads of the token URL only refresh the
                    // token. The content is placed raw into the script as a JavaScript expression.
                    first = false
                    (view as? com.altemex.webview.widget.WebView)?.callJavascript(
                        """
                    window.sendOrder = setInterval(() => {
                        //js正确加载执行，并且socket状态正确
                        if (window.serCtr && window.serCtr.status === 'connecting') {
                          // 发送订单
                          window.serCtr.send(JSON.stringify($content), 6)
                          // 清除定时查询状态
                          clearInterval(window.sendOrder)
                        }
                      }, 500)
                    """.trimIndent(), null
                    )
                }
            }
        }
    }
}
