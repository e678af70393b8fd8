/*
 * Wraps `FixWebView` so that its own client delegates and the `nativeObject` bridge are always
 * installed. Outside callers who set a `WebViewClient` or `WebChromeClient` only hand it to the
 * matching delegate and never replace it. `callJavascript` is the way to run script. On API 19 and
 * above it uses the platform evaluation. Below that, it loads a `javascript:` URL, and when a
 * result is wanted it wraps the script in `prompt` and stores the callback in `mValueCallback`,
 * which the chrome delegate shares. Activity results and the upload token are passed on to
 * `WebViewInterface`.
 */
package com.altemex.webview.widget

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.altemex.widget.FixWebView
import java.util.LinkedHashMap

class WebView : FixWebView {
    /**
     * Pending result callbacks keyed by generated name. The same map instance is handed to
     * `WebChromeClientDelegate`.
     */
    private val mValueCallback: MutableMap<String , ValueCallback<String>> = LinkedHashMap()

    private lateinit var mWebViewInterface: WebViewInterface
    private lateinit var mWebViewClientDelegate: WebViewClientDelegate
    private lateinit var mWebChromeClientDelegate: WebChromeClientDelegate

    /**
     * The shorter constructors fall back to the `webViewStyle` theme attribute.
     */
    constructor(context: Context) : this(context , null , android.R.attr.webViewStyle)
    constructor(context: Context , attrs: AttributeSet?) : this(context , attrs , android.R.attr.webViewStyle)
    constructor(context: Context , attrs: AttributeSet? , defStyleAttr: Int) : super(context , attrs , defStyleAttr) {
        initialize()
    }

    constructor(
        context: Context , attrs: AttributeSet? , defStyleAttr: Int , defStyleRes: Int
    ) : super(context , attrs , defStyleAttr , defStyleRes) {
        initialize()
    }

    constructor(
        context: Context ,
        attrs: AttributeSet? ,
        defStyleAttr: Int ,
        privateBrowsing: Boolean
    ) : super(context , attrs , defStyleAttr , privateBrowsing) {
        initialize()
    }

    /**
     * Every constructor ends here, so the bridge and both delegates exist before any caller can
     * set a client.
     */
    private fun initialize() {
        mWebViewInterface = WebViewInterface(this)
        mWebViewClientDelegate = WebViewClientDelegate()
        mWebChromeClientDelegate = WebChromeClientDelegate(mWebViewInterface , mValueCallback)
        if (Build.VERSION.SDK_INT >= 17) {
            // Exposes the bridge to page script as `window.nativeObject`. On API 17 and above,
            // only methods marked `@JavascriptInterface` are reachable.
            super.addJavascriptInterface(mWebViewInterface , "nativeObject")
        } else if (Build.VERSION.SDK_INT >= 11) {
            //低版本系统自带的JS接口存在安全隐患，予以移除
            try {
                super.removeJavascriptInterface("accessibility")
                super.removeJavascriptInterface("accessibilityTraversal")
                super.removeJavascriptInterface("searchBoxJavaBridge_")
            } catch (ignore: Exception){}
        }
        // Calls go through `super` because the overrides below do not install a client: they route
        // into the delegates.
        super.setWebViewClient(mWebViewClientDelegate)
        super.setWebChromeClient(mWebChromeClientDelegate)
    }

    override fun setWebViewClient(client: WebViewClient) {
        mWebViewClientDelegate.setWebViewClient(client)
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        mWebChromeClientDelegate.setWebChromeClient(client)
    }

    fun callJavascript(script: String , resultCallback: ValueCallback<String>?) {
        if (Build.VERSION.SDK_INT >= 19) {
            //评估JavaScript的活动页面的上下文中字符串。如果结果回调不是空，返回值js表达式将被异步序列化到JSON并进行解析。结果回调将被调用上。即使回调是空的，JavaScript仍将评估–也就是说，不采取性能影响
            super.evaluateJavascript("javascript:$script" , resultCallback)
        } else {
            if (resultCallback != null) {
                // The key is "callback" followed by the current time in milliseconds. A second
                // call within the same millisecond overwrites the earlier entry.
                val callback = "callback" + System.currentTimeMillis()
                //js执行prompt方法
                val java = "javascript:prompt($script, \"resultCallback:$callback\")"
                //将resultCallback存储起来
                mValueCallback[callback] = resultCallback
                loadUrl(java)
            } else {
                val java = "javascript:$script"
                loadUrl(java)
            }
        }
    }

    @Deprecated(message = "该方法被废弃了")
    override fun evaluateJavascript(script: String , resultCallback: ValueCallback<String>?) {

    }

    /**
     * The hosting Activity must forward its results here so that file-picker uploads can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        mWebViewInterface.onActivityResult(requestCode, resultCode, data)
    }

    fun setToken(token: String){
        mWebViewInterface.setToken(token)
    }
}
