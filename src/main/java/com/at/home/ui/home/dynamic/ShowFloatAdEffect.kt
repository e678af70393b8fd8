/*
 * Effect factory that always yields the showFloatAd effect for the view model to emit.
 */
package com.at.home.ui.home.dynamic

/** 浮动广告展示副作用信号。 */
internal object ShowFloatAdEffect : () -> DynamicUiEffect {
    override fun invoke(): DynamicUiEffect {
        return DynamicUiEffect.showFloatAd
    }
}
