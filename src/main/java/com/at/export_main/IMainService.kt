package com.at.export_main

import com.altemex.router.api.facade.template.IProvider
import com.altemex.router.api.launcher.Router

/**
 * Main 模块对外传输的服务接口
 */
interface IMainService : IProvider {
    val sysConfig : IConfig


    /**
     * 转向某个底部TAB
     * @param index 对应的Tab index
     */
    fun changeBottomTab(index :Int)
    companion object{
        val mainService: IMainService
            @JvmName("mainService") get() = getMainService()

        @JvmStatic
        fun getMainService(): IMainService {
            // If navigation() yields null or a different type, this cast throws.
            return (Router.getInstance().build("/main/MainService").navigation() as IMainService)
        }
    }
}
