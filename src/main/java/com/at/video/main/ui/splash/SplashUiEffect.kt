/*
 * One-time effects for the splash screen: the object cases carry nothing, while the data classes
 * carry the list or text to show.
 */
package com.at.video.main.ui.splash

import com.at.common.mvi.IUiEffect
import com.at.video.main.entity.AdvInfoBean

sealed class SplashUiEffect : IUiEffect {

    object Jump : SplashUiEffect()

    data class ShowSlogan(val slogan:List<AdvInfoBean?>) : SplashUiEffect()

    object Finish : SplashUiEffect()

    object Dismiss : SplashUiEffect()

    data class Loading(val content: String = "") : SplashUiEffect()

    data class Toast(val msg: String) : SplashUiEffect()

    data class SiteLimited(val content: String? = null) : SplashUiEffect()

}
