package com.at.video.main

import android.content.Context
import com.at.export_main.IConfig
import com.at.export_main.IMainService
import com.jeremyliao.liveeventbus.LiveEventBus

class MainServiceImpl : IMainService {

    override fun init(context: Context) {
    }

    override fun getSysConfig(): IConfig {
        // Returns site info, not system config; throws if it was never loaded or saved.
        return ConfigManager.instance.getSiteConfig()
    }

    override fun changeBottomTab(index: Int) {
        // Subscribers must observe the same "tab_index" key with Int.
        LiveEventBus.get("tab_index", Int::class.java).post(index)
    }
}
