/*
 * Router injector for PhoneActivity: it copies the "style" string extra into the activity's field
 * and leaves the field unchanged when the extra is absent.
 */
package com.at.mine.ui.setting.information.phone

import com.altemex.router.api.facade.service.SerializationService
import com.altemex.router.api.facade.template.ISyringe
import com.altemex.router.api.launcher.Router

/**
 * 注入 PhoneActivity 的 style 参数（类名供路由按名查找）
 */
class `PhoneActivity$$Router$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // Casts unconditionally, so target must be a non-null PhoneActivity.
        val substitute = target as PhoneActivity
        // 没有传入时保持原值
        substitute.intent.extras?.getString("style")?.let { substitute.style = it }
    }
}
