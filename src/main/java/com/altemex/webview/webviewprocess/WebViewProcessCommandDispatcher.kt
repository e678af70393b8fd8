/*
 * Carries JavaScript bridge requests from the web view process to the main process over a bound
 * AIDL service, and posts the replies back into the page. `init` must run once before `instance`
 * is read. The constructor binds to `MainProcessCommandService`, and `onServiceConnected` stores
 * the `IWebToMain` proxy that `exec` calls. While no proxy is held, `exec` drops commands without
 * any reply. `handleCallback` turns a response map into JSON and runs it through the page's
 * `nativeObjectJs.callback` on the main thread.
 */
package com.altemex.webview.webviewprocess

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.at.common.utils.JsonUtils
import com.altemex.webview.IWebToMain
import com.altemex.webview.mainprocess.MainProcessCommandService
import com.altemex.webview.widget.WebView
import com.squareup.moshi.Types

class WebViewProcessCommandDispatcher private constructor(private val context: Context) : ServiceConnection {

    /**
     * Moshi type for `Map<Object, Object>`, so the JSON is parsed into plain maps with untyped
     * values.
     */
    private val mType = Types.newParameterizedType(
        Map::class.java,
        Any::class.java,
        Any::class.java
    )
    private val mMainHandler = Handler(Looper.getMainLooper())
    private var mIWebToMain: IWebToMain? = null

    companion object {
        @Volatile
        private var sInstance: WebViewProcessCommandDispatcher? = null

        /**
         * Double-checked locking creates exactly one dispatcher, and it holds the application
         * context rather than the caller's context.
         */
        fun init(context: Context) {
            if (null == sInstance) {
                synchronized(WebViewProcessCommandDispatcher::class.java) {
                    if (null == sInstance) {
                        sInstance =
                            WebViewProcessCommandDispatcher(context.applicationContext)
                    }
                }
            }
        }

        /**
         * Throws `NullPointerException` if `init` has not been called yet.
         */
        val instance: WebViewProcessCommandDispatcher
            get() = sInstance!!
    }

    init {
        initAidlConnect()
    }

    private fun initAidlConnect() {
        //通过AIDL跨进程唤起主进程
        context.bindService(Intent(context , MainProcessCommandService::class.java).apply {
            action = "${context.packageName}.MainProcessCommandService"
        } , this , Context.BIND_AUTO_CREATE)
    }

    fun exec(param: String , webView: WebView) {
        try {
            // Example: for `{"command":"a","callback":"cb1","args":"{\"k\":1}"}`, `args` is a
            // string, so it is parsed a second time below. A missing `command` fails the cast, and
            // the exception handler drops the request.
            val map = JsonUtils.fromJson<Map<Any , Any>>(mType , param)!!
            val command = map["command"] as String
            val callback = map["callback"] as String?
            val args = map["args"]
            // `args` may come as a nested object, as a JSON string, or as absent or empty, which
            // gives null.
            val mapArgs = if (args is Map<*, *>) {
                args
            } else if ((args as String?).isNullOrEmpty()) {
                null
            } else {
                JsonUtils.fromJson<Map<Any , Any>>(mType , args)!!
            }
            // The reply target is built from the callback name, this dispatcher and the web view
            // that sent the request.
            mIWebToMain?.handleWebAction(command , mapArgs , ExecCallback(callback , this , webView))
        } catch (e: Exception) {
        }
    }

    fun handleCallback(response: Map<Any , Any> , webView: WebView) {
        val callbackJson = JsonUtils.getInstance().adapter(Map::class.java).toJson(response)
        val callbackJs = "nativeObjectJs.callback($callbackJson)"
        // `handleCallback` may be called from any thread, so the script evaluation is posted to
        // the main looper.
        mMainHandler.post {
            webView.callJavascript(callbackJs , null)
        }
    }

    override fun onServiceConnected(name: ComponentName? , service: IBinder?) {
        mIWebToMain = IWebToMain.Stub.asInterface(service)
    }

    /**
     * Clears the dead proxy and binds again, so later `exec` calls reach the new service instance.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        mIWebToMain = null
        initAidlConnect()
    }

    override fun onBindingDied(name: ComponentName?) {
        mIWebToMain = null
        initAidlConnect()
    }


}
