package com.at.home.ui.special.more

import com.altemex.router.api.facade.service.SerializationService
import com.altemex.router.api.facade.template.ISyringe
import com.altemex.router.api.launcher.Router

class `SpecialMoreActivity$$Router$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given anything other than a SpecialMoreActivity.
        val substitute = `object` as SpecialMoreActivity
        // The current name stays when there are no extras or no "name" string among them
        val value = substitute.intent.extras?.getString("name")
        // An existing name is kept when the extra is absent.
        if (value != null) {
            substitute.name = value
        }
    }
}
