/*
 * Stateless supplier that always yields the showFloatAd effect.
 */
package com.at.home.ui.home.dynamic

object RefreshDataShowFloatAd : () -> DynamicUiEffect {
    override fun invoke(): DynamicUiEffect {
        return DynamicUiEffect.showFloatAd
    }
}
