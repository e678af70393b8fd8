/*
 * One-shot effects for the phone screen: the code was sent, or close.
 */
package com.at.mine.ui.setting.information.phone

import com.at.common.mvi.IUiEffect

sealed class PhoneUiEffect : IUiEffect {

    /**
     * 验证码发送成功
     *
     */
    object VerifySuccess : PhoneUiEffect()

    /**
     * 结束
     */
    object Finish : PhoneUiEffect()

}
