/*
 * One-shot effects for the fund password screen; its only case, Finish, closes it.
 */
package com.at.mine.ui.setting.information.fund

import com.at.common.mvi.IUiEffect

sealed class FundPwdUiEffect : IUiEffect {

    /**
     * 结束
     */
    object Finish : FundPwdUiEffect()

}
