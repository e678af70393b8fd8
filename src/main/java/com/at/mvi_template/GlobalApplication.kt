/*
 * In onCreate the order matters. super runs first so injection has happened, the shared helpers
 * are set up next, and the modules start last, so their own start-up finds those helpers ready.
 * The statistics SDK is set up before its crash handler and the process observer.
 */
package com.at.mvi_template

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.altemex.application.lifecycle.IApplicationLifecycle
import com.altemex.process.monitor.ProcessMonitor
import com.altemex.router.api.launcher.Router
import com.altemex.webview.PreloadWebView
import com.altemex.webview.webviewprocess.WebViewProcessCommandDispatcher
import com.at.common.global.CacheHelper
import com.at.common.utils.ToastUtils
import com.at.skysdk.core.MyLifecycleEventObserver
import com.at.skysdk.core.TcCrashHandler
import com.at.skysdk.core.TcStatInterface
import dagger.hilt.android.HiltAndroidApp
import java.util.ServiceLoader

/**
 * The app: starts the shared parts that only an Application can start, then each module's own
 * start-up (IApplicationLifecycle), lowest priority first.
 *
 * Its base, Hilt_GlobalApplication (what Hilt generates for @HiltAndroidApp), builds the app's
 * Dagger component and injects it before onCreate.
 */
@HiltAndroidApp
class GlobalApplication : Hilt_GlobalApplication() {

    override fun onCreate() {
        super.onCreate()
        CacheHelper.init(this)
        ToastUtils.init(this)
        Router.init(this)
        // 统计: the SDK first, then its crash handler and the app's start/background records.
        TcStatInterface.init(this)
        TcCrashHandler.getInstance().init(this)
        // Observes the lifecycle of the whole process rather than of one activity, so moves to and
        // from the background are seen once for the app.
        ProcessLifecycleOwner.get().lifecycle.addObserver(MyLifecycleEventObserver(this))
        ProcessMonitor.init(this)
        // The web pages: the command channel to this process and the web views made ahead.
        WebViewProcessCommandDispatcher.init(this)
        PreloadWebView.init(this)
        // sortedBy is stable, so modules with equal priority keep the order ServiceLoader found
        // them in. For example, priorities 5, 1, 5 run as 1, then the two 5s in found order.
        modules().sortedBy { it.priority() }.forEach { it.onCreate(this) }
    }

    /**
     * The modules named in META-INF/services; one whose class is not in the build is left out.
     */
    private fun modules(): List<IApplicationLifecycle> {
        val modules = ArrayList<IApplicationLifecycle>()
        val iterator = ServiceLoader.load(IApplicationLifecycle::class.java, javaClass.classLoader).iterator()
        while (iterator.hasNext()) {
            // runCatching catches Throwable, so the ServiceConfigurationError that next throws for
            // a bad entry drops only that entry and the loop goes on.
            runCatching { iterator.next() }.getOrNull()?.let { modules.add(it) }
        }
        return modules
    }
}
