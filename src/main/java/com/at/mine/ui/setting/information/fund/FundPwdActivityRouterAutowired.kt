/*
 * Copies the "style" string extra from the launching intent into FundPwdActivity.style when that
 * activity calls Router inject.
 */
package com.at.mine.ui.setting.information.fund

import com.altemex.router.api.facade.service.SerializationService
import com.altemex.router.api.facade.template.ISyringe
import com.altemex.router.api.launcher.Router

class `FundPwdActivity$$Router$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a FundPwdActivity.
        val substitute = target as FundPwdActivity
        val bundle = substitute.intent.extras
        // style is lateinit, so it is only assigned when the extra is present
        if (null != bundle) {
            bundle.getString("style")?.let { substitute.style = it }
        }
    }
}
