package com.at.export.mine

import com.altemex.router.api.facade.template.IProvider
import com.altemex.router.api.launcher.Router

/**
 * mine 模块对外传输的服务接口 mine.api service
 */
interface IMineService : IProvider, IUserSource {

    /**
     * 保存 IUser 实体类
     */
    fun saveUser(json:String)

    /**
     * Every argument defaults to null, so a caller may name only the fields it has.
     */
    fun saveVip(group:Int? = null,goldTag:Int? = null,expireTime:Int?=null)
    /**
     * gold has no default and must be passed, though it may be null; consumption is optional.
     */
    fun saveGold(gold:Int?,consumption: Int? = null)

    /**
     * 清空IUser实体类
     */
    fun clearUser()

    companion object{
        /**
         * The same service as getMineService(), for callers that read it as a property.
         */
        @get:JvmName("mineService")
        val mineService: IMineService
            get() = getMineService()

        // Lets Java call IMineService.getMineService() without going through Companion.
        @JvmStatic
        fun getMineService(): IMineService {
            // If navigation() yields null or a different type, this cast throws instead of
            // returning null.
            return (Router.getInstance().build("/mine/MineService").navigation() as IMineService)
        }
    }
}
