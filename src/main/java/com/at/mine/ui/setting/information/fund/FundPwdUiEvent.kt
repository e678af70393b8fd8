package com.at.mine.ui.setting.information.fund

import com.at.common.mvi.IUiEvent

/**
 * The screen sends these to the view model. Setting passes the three password fields and the code
 * as raw strings.
 */
sealed class FundPwdUiEvent : IUiEvent {

    /**
     * 初始化数据
     *
     * @property style String
     * @constructor
     */
    data class InitData(val style: String) : FundPwdUiEvent()

    /**
     * 切换验证视图到验证码
     *
     * @constructor
     */
    object ExchangeVerify : FundPwdUiEvent()

    /**
     * 设置
     *
     * @property old String
     * @property new String
     * @property again String
     * @property code String
     * @constructor
     */
    data class Setting(val old: String, val new: String, val again: String, val code: String) : FundPwdUiEvent()

    /**
     * 触发旧的样式
     *
     * @constructor
     */
    object ExchangeOldVisible : FundPwdUiEvent()

    /**
     * 触发新的样式
     *
     * @constructor
     */
    object ExchangeNewVisible : FundPwdUiEvent()

    /**
     * 触发再次输入的样式
     *
     * @constructor
     */
    object ExchangeAgainVisible : FundPwdUiEvent()

}
