package com.altemex.router.api.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.InterceptorCallback
import com.altemex.router.api.facade.callback.NavigationCallback
import com.altemex.router.api.facade.template.IInterceptor
import com.altemex.router.api.facade.template.IProvider
import com.altemex.router.api.facade.template.ISyringe
import java.util.Properties
import java.util.ServiceLoader

/**
 * Opens screens, makes fragments and hands out services by route path.
 *
 * The route table maps each path to a class name ([ROUTE_TABLE], one or more resources on the
 * class path); a class is looked up only when its path is navigated, and a path that is not in
 * the table or whose class is absent is lost. Interceptors come from ServiceLoader.
 */
class Router private constructor() {

    private lateinit var mContext: Context
    private val mRoutes = HashMap<String, String>()
    private val mProviders = HashMap<String, IProvider>()
    private val mInterceptors = ArrayList<IInterceptor>()

    companion object {
        const val ROUTE_TABLE = "META-INF/router/routes.properties"

        private val sInstance = Router()

        @JvmStatic
        fun getInstance(): Router = sInstance

        /**
         * Loads the route table and the interceptors; called once from Application.onCreate.
         */
        @JvmStatic
        fun init(application: Application) {
            sInstance.load(application)
        }
    }

    @Synchronized
    private fun load(application: Application) {
        mContext = application
        mRoutes.clear()
        mProviders.clear()
        mInterceptors.clear()
        val loader = Router::class.java.classLoader!!
        val table = Properties()
        for (url in loader.getResources(ROUTE_TABLE)) {
            url.openStream().use { table.load(it.reader()) }
        }
        for ((path, name) in table) mRoutes[path as String] = (name as String).trim()
        // An interceptor whose class cannot be loaded is left out.
        val iterator = ServiceLoader.load(IInterceptor::class.java, loader).iterator()
        while (iterator.hasNext()) {
            runCatching { iterator.next() }.getOrNull()?.let {
                it.init(application)
                mInterceptors.add(it)
            }
        }
    }

    fun build(path: String): Postcard = Postcard(path)

    /**
     * Runs the committed `X$$Router$$Autowired` injector of the target, if there is one.
     */
    fun inject(target: Any) {
        val injector = runCatching { Class.forName(target.javaClass.name + "\$\$Router\$\$Autowired") }
            .getOrNull() ?: return
        (injector.getDeclaredConstructor().newInstance() as ISyringe).inject(target)
    }

    /**
     * The service of the first route whose class implements [service], or null.
     */
    fun <T> navigation(service: Class<T>): T? {
        for ((path, name) in synchronized(this) { mRoutes.toList() }) {
            val cls = findClass(name) ?: continue
            if (IProvider::class.java.isAssignableFrom(cls) && service.isAssignableFrom(cls)) {
                return service.cast(provider(path, cls))
            }
        }
        return null
    }

    internal fun navigation(
        context: Context?,
        postcard: Postcard,
        requestCode: Int,
        callback: NavigationCallback?
    ): Any? {
        val cls = synchronized(this) { mRoutes[postcard.path] }?.let { findClass(it) }
        if (cls == null) {
            callback?.onLost(postcard)
            return null
        }
        callback?.onFound(postcard)
        return when {
            IProvider::class.java.isAssignableFrom(cls) -> provider(postcard.path, cls)
            Fragment::class.java.isAssignableFrom(cls) ->
                (cls.getDeclaredConstructor().newInstance() as Fragment).apply { arguments = postcard.extras }
            else -> {
                if (intercepted(postcard)) {
                    callback?.onInterrupt(postcard)
                } else {
                    startActivity(context ?: mContext, cls, postcard, requestCode)
                    callback?.onArrival(postcard)
                }
                null
            }
        }
    }

    private fun findClass(name: String): Class<*>? =
        runCatching { Class.forName(name, false, Router::class.java.classLoader) }.getOrNull()

    @Synchronized
    private fun provider(path: String, cls: Class<*>): IProvider =
        mProviders.getOrPut(path) {
            (cls.getDeclaredConstructor().newInstance() as IProvider).also { it.init(mContext) }
        }

    /**
     * Each interceptor in turn must let the postcard go on; one that stops it (or says nothing)
     * ends the navigation.
     */
    private fun intercepted(postcard: Postcard): Boolean {
        for (interceptor in synchronized(this) { mInterceptors.toList() }) {
            var goOn = false
            interceptor.process(postcard, object : InterceptorCallback {
                override fun onContinue(postcard: Postcard) {
                    goOn = true
                }

                override fun onInterrupt(exception: Throwable?) {
                    goOn = false
                }
            })
            if (!goOn) return true
        }
        return false
    }

    private fun startActivity(context: Context, cls: Class<*>, postcard: Postcard, requestCode: Int) {
        val intent = Intent(context, cls).putExtras(postcard.extras)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (requestCode >= 0 && context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
    }
}
