/*
 * Exposes ConfigManager's site info and ads through IMainService and posts tab switches on an
 * event bus.
 */
package com.at.video.main

import android.content.Context
import com.at.export_main.IConfig
import com.at.export_main.IMainService
import com.jeremyliao.liveeventbus.LiveEventBus

class MainServiceImpl : IMainService {

    override fun init(context: Context) {
    }

    override fun getSysConfig(): IConfig {
        // Returns site info, not the sys config, and throws when none was loaded.
        return ConfigManager.instance.getSiteConfig()
    }

    override fun getAdsContent(count: Int): List<Any> {
        // The list slot of the site's ads, at most count of them.
        return ConfigManager.instance.getSiteConfig().ads?.list?.filterNotNull()?.take(count) ?: emptyList()
    }

    override fun changeBottomTab(index: Int) {
        // Subscribers to "tab_index" receive the index.
        LiveEventBus.get("tab_index", Int::class.java).post(index)
    }
}
