/*
 * Watches every response for HTTP 403 and returns the response unchanged in all cases. If a user
 * token is stored, the session is cleared, a toast is shown, and the router opens the main screen
 * and then the login screen. Without a token, the login screen opens only when the system config's
 * visitor flag is not 1 and login is not already the base of a running task.
 */
package com.at.mine.interceptor

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import com.at.common.utils.ToastUtils
import com.at.export_main.IMainService
import com.at.mine.manager.UserManager
import com.at.mine.ui.login.LoginActivity
import com.altemex.network.INetworkInterceptor
import com.altemex.router.api.launcher.Router
import com.altemex.utils.AppInstance

import okhttp3.Interceptor
import okhttp3.Response

class CheckTokenInterceptor :
    INetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 403) {
            val token = UserManager.instance.tokenFlow.value?.userToken
            val isVisitor = IMainService.mainService.getSysConfig().visitor
            if (token != null) {
                UserManager.instance.clearInfo()
                ToastUtils.show("登录已退出")
                Router.getInstance().build("/main/MainActivity").navigation()
                Router.getInstance().build("/mine/LoginActivity").navigation()
            } else if (isVisitor != 1) {
                if (!isExistActivity(LoginActivity::class.java)) {
                    Router.getInstance().build("/mine/LoginActivity").navigation()
                }
            }
        }
        return response
    }

    /**
     * Resolves the activity's component and returns true only if it is the base activity of one of
     * up to 10 running tasks. An activity that cannot be resolved gives false.
     */
    private fun isExistActivity(activity: Class<out Activity>): Boolean {
        val app = AppInstance.application
        val componentName = Intent(app, activity).resolveActivity(app.packageManager)
        if (componentName != null) {
            val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskList = manager.getRunningTasks(10)
            for (task in taskList) {
                if (task.baseActivity != null && task.baseActivity == componentName) {
                    return true
                }
            }
        }
        return false
    }

    override fun priority(): Int {
        return 4
    }
}
