/*
 * Keeps a process-wide stack of pre-built WebViews on the application context, so a screen can
 * take one instead of building it. A single one-shot idle callback fills the stack. init must run
 * before getInstance. getWebView pops a pooled view, or builds one, and points it at the caller's
 * context.
 */
package com.altemex.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import com.altemex.webview.widget.WebView
import java.util.Objects
import java.util.Stack

/**
 * 描述: 使用@JvmStatic来实现静态调用kotlin代码
 */
class PreloadWebView private constructor(private val context: Context) {

    /**
     * Upper bound on pooled views.
     */
    private val mCacheMaxNumber = 2
    private val mCachedWebViewStack = Stack<WebView>()

    companion object {
        // Volatile plus the double check in init lets other threads see the fully built instance.
        @Volatile
        private var sInstance: PreloadWebView? = null

        @JvmStatic
        fun init(context: Context) {
            if (sInstance == null) {
                synchronized(PreloadWebView::class.java) {
                    if (sInstance == null) {
                        // Application context keeps this long-lived singleton from holding a
                        // short-lived caller context.
                        sInstance = PreloadWebView(context.applicationContext)
                    }
                }
            }
        }

        @JvmStatic
        fun getInstance(): PreloadWebView {
            // Throws NullPointerException when init has not run.
            Objects.requireNonNull(sInstance, "")
            return sInstance!!
        }
    }

    init {
        preload()
    }

    private fun preload() {
        Looper.myQueue().addIdleHandler {
            if (mCachedWebViewStack.size < mCacheMaxNumber) {
                mCachedWebViewStack.push(createWebView())
            }
            // Returning false removes the handler after its first idle run, so preload adds one
            // view at most.
            false
        }
    }

    private fun createWebView(): WebView {
        // The mutable wrapper lets getWebView swap the base context later.
        return WebView(MutableContextWrapper(context))
    }

    fun getWebView(context: Context): WebView {
        return if (mCachedWebViewStack.isEmpty()) {
            val webView = createWebView()
            (webView.context as MutableContextWrapper).baseContext = context
            webView
        } else {
            val webView = mCachedWebViewStack.pop()
            (webView.context as MutableContextWrapper).baseContext = context
            webView
        }
    }
}
