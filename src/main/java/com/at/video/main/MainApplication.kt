/*
 * Lifecycle hook run at app start that restores cached site info into ConfigManager; priority
 * returns 2.
 */
package com.at.video.main

import android.app.Application
import com.altemex.application.lifecycle.IApplicationLifecycle

class MainApplication : IApplicationLifecycle {

    override fun onCreate(application: Application) {
        //平台信息
        ConfigManager.instance.loadSiteConfig()
    }

    override fun priority(): Int {
        return 2
    }
}
