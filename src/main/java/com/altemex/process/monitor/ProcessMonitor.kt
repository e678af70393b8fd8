/*
 * Reports when the app as a whole moves between foreground and background across several
 * processes. init is called from each process's Application; every process watches its own
 * ProcessLifecycleOwner and sends a package-restricted broadcast when it starts or stops. Only the
 * main process registers ProcessMonitorReceiver, which counts those broadcasts and calls back into
 * onForeground or onBackground here. Listeners are added and removed only through synchronized
 * methods and are notified in the main process.
 */
package com.altemex.process.monitor

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.altemex.process.monitor.ProcessMonitorReceiver.Companion.ACTION_BACKGROUND
import com.altemex.process.monitor.ProcessMonitorReceiver.Companion.ACTION_FOREGROUND
import java.lang.reflect.Method

/**
 * 应用进程在前后台切换监听
 * 一个主进程，多个后台其它进程
 * 其它进程发出广播给主进程，主进程执行前后台回调
 */
class ProcessMonitor private constructor() {

    /**
     * Set by attach; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mApplication: Application
    /**
     * Dispatch loops over a copy, so a listener may remove itself during its callback.
     */
    private val mProcessMonitorListeners: MutableList<ProcessMonitorListener> = ArrayList()

    /**
     * Call once per process; a second call adds another observer and, in the main process, another
     * receiver, so each change would be counted again.
     */
    private fun attach(application: Application) {
        mApplication = application
        // A null process name also lands here, so that process is handled as a secondary one.
        if (!isMainProcess(application)) {
            // Starts ProcessLifecycleOwner here as its content provider does in the main process.
            ProcessLifecycleOwnerInitializer().attachInfo(application, null)
        } else {
            registerReceiver()
        }
        // onStart fires when this process's first activity starts; onStop fires after its last
        // activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                sendReceiver(false)
            }

            override fun onStop(owner: LifecycleOwner) {
                sendReceiver(true)
            }
        })
    }

    /**
     * One receiver instance holds the count of foreground processes. From API 33 it is registered
     * not exported, so only broadcasts from this app reach it.
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter(ACTION_FOREGROUND).apply {
            addAction(ACTION_BACKGROUND)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mApplication.registerReceiver(ProcessMonitorReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            mApplication.registerReceiver(ProcessMonitorReceiver(), intentFilter)
        }
    }

    /**
     * 获取包名
     */
    private fun getPackageName(context: Context, path: String? = null): String {
        // 获取运行中的应用进程包名, path为null
        // 获取未运行的安装包文件包名 , path为安装包文件路径
        return if (path.isNullOrEmpty()) {
            // A null or empty path gives this app's own package name.
            context.packageName
        } else {
            val pm = context.packageManager
            val pi = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
            // Throws NullPointerException when the archive can't be parsed.
            pi!!.packageName
        }
    }

    /**
     * 判断当前进程是否为主进程
     */
    private fun isMainProcess(context: Context): Boolean {
        // The main process's name equals the package name; a process declared with its own process
        // name differs.
        return getPackageName(context) == getCurrentProcessName(context)
    }

    /**
     * 获取当前进程名
     */
    private fun getCurrentProcessName(context: Context): String? {
        var processName: String? = null
        // android 9.0开始可以直接获取到
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName()
            if (!processName.isNullOrEmpty()) {
                return processName
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                val c = Class.forName("android.app.ActivityThread")
                // Calls the static no-argument method; any failure is swallowed and the pid lookup
                // below is tried.
                processName = getMethod(c).invoke(null) as String
                if (!processName.isNullOrEmpty()) {
                    return processName
                }
            } catch (e: Exception) {

            }
        }
        // 利用进程id查询
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = manager.runningAppProcesses
        for (process in processInfos) {
            if (process.pid == pid) {
                // A match returns at once; otherwise the value from the earlier attempts, possibly
                // null or empty, is returned.
                return process.processName
            }
        }
        return processName
    }

    /**
     * Walks up the superclass chain until a declared method with that name and these parameter
     * types is found; it throws NoSuchMethodException once the chain runs out.
     */
    private fun getMethod(clazz: Class<*>, vararg parameterTypes: Class<*>): Method {
        var tempClazz: Class<*>? = clazz
        while (tempClazz != null) {
            try {
                val method = tempClazz.getDeclaredMethod("currentProcessName", *parameterTypes)
                if (!method.isAccessible) {
                    method.isAccessible = true
                }
                return method
            } catch (ignore: NoSuchMethodException) {
            }
            tempClazz = tempClazz.superclass
        }
        throw NoSuchMethodException("Method currentProcessName with parameters " +
                parameterTypes + " not found in " + clazz)
    }

    private fun sendReceiver(isBackground: Boolean) {
        // true maps to ACTION_BACKGROUND and false to ACTION_FOREGROUND.
        val intent = Intent(if (isBackground) ACTION_BACKGROUND else ACTION_FOREGROUND)
        // Limits delivery to this app's own receivers, which includes the main process's receiver.
        intent.setPackage(mApplication.packageName)
        mApplication.sendBroadcast(intent)
    }


    /**
     * monitor 在 application.onCreate()中初始化
     */
    companion object {


        /**
         * Created eagerly, so get() works before init, but dispatch needs init.
         */
        private val sInstance: ProcessMonitor = ProcessMonitor()

        @JvmStatic
        fun get(): ProcessMonitor {
            return sInstance
        }

        @JvmStatic
        fun init(application: Application) {
            sInstance.attach(application)
        }
    }

    @Synchronized
    fun addAppStatusListener(listener: ProcessMonitorListener) {
        // Equal listeners are stored only once.
        if (!mProcessMonitorListeners.contains(listener)) {
            mProcessMonitorListeners.add(listener)
        }
    }

    @Synchronized
    fun removeAppStatusListener(listener: ProcessMonitorListener) {
        mProcessMonitorListeners.remove(listener)
    }

    @Synchronized
    internal fun onForeground() {
        for (listener in mProcessMonitorListeners.toList()) {
            listener.onForeground()
        }
    }

    @Synchronized
    internal fun onBackground() {
        for (listener in mProcessMonitorListeners.toList()) {
            listener.onBackground()
        }
    }

}
