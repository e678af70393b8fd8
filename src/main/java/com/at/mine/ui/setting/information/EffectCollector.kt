/*
 * Receives the information screen's UI effects and shows a toast for each Toast effect; every
 * other kind of effect is ignored.
 */
package com.at.mine.ui.setting.information

import com.at.common.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

object EffectCollector : FlowCollector<InformationUiEffect> {
    override suspend fun emit(effect: InformationUiEffect) {
        if (effect is InformationUiEffect.Toast) {
            ToastUtils.show(effect.msg)
        }
    }
}
