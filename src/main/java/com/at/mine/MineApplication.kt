/*
 * Application lifecycle hook with priority 1 that loads saved user info at startup, but only in
 * the main process.
 */
package com.at.mine

import android.app.Application

import com.at.mine.manager.UserManager
import com.altemex.application.lifecycle.IApplicationLifecycle
import com.altemex.utils.AppUtils

class MineApplication : IApplicationLifecycle {

    override fun priority(): Int {
        return 1
    }

    override fun onCreate(application: Application) {
        if (AppUtils.isMainProcess(application)) {
            UserManager.getInstance().loadInfo()
        }
    }

}
