package com.at.mine.ui.setting.information.address

import com.altemex.router.api.facade.service.SerializationService
import com.altemex.router.api.facade.template.ISyringe
import com.altemex.router.api.launcher.Router

// The router looks this class up by its generated name
class `AddressActivity$$Router$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Called from AddressActivity.initialize before style is read.
     */
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // Works only for AddressActivity. Any other object fails this cast.
        val target = `object` as AddressActivity
        // Keeps the current value when there are no extras or no "style" entry
        target.intent.extras?.getString("style")?.let { target.style = it }
    }
}
