package com.at.export_main

import com.altemex.router.api.facade.template.IProvider
import com.altemex.router.api.launcher.Router

/**
 * Main 模块对外传输的服务接口
 */
interface IMainService : IProvider, ISysConfigSource {

    /**
     * 转向某个底部TAB
     * @param index 对应的Tab index
     */
    fun changeBottomTab(index :Int)

    /**
     * Up to [count] ads of the site's list slot, for lists that mix ads into their items.
     */
    fun getAdsContent(count: Int): List<Any>

    companion object{
        /**
         * The same service as getMainService(), for callers that read it as a property.
         */
        @get:JvmName("mainService")
        val mainService: IMainService
            get() = getMainService()

        @JvmStatic
        fun getMainService(): IMainService {
            // If navigation() yields null or a different type, this cast throws.
            return (Router.getInstance().build("/main/MainService").navigation() as IMainService)
        }
    }
}
