/*
 * Holds the whole login screen state as one immutable IUiState value: the message, password
 * visibility, per-field error tips, the heart page press, timer and style, and the page list.
 */
package com.at.mine.ui.login

import com.at.common.mvi.IUiState
import com.at.mine.entity.LoginRegisterPageData

/**
 * As a data class, equals compares all eleven fields, and copy can derive a changed state. The
 * defaults give empty tips, a hidden password and null page data.
 */
data class LoginUiState(
    /**
     * 显示的提示消息
     */
    val msg: String = "",

    /**
     * 密码是否明文可见
     */
    val pwdVisible: Boolean = false,

    /**
     * 账号错误提示
     */
    val accountTip: String = "",

    /**
     * 邮箱错误提示
     */
    val emailTip: String = "",

    /**
     * 密码错误提示
     */
    val pwdTip: String = "",

    /**
     * 电话号码错误提示
     */
    val phoneTip: String = "",

    /**
     * 验证码错误提示
     */
    val verifyCodeTip: String = "",

    /**
     * 当前手指是否是按下状态
     */
    val checked: Boolean? = false,

    /**
     * 当前需要启动倒计时的page（心形的page）
     */
    val startTimer: Int? = null,

    /**
     * 当前需要样式的page(心形的page)
     */
    val style: Int? = 0,

    /**
     * 登录界面的page数据
     */
    val pageDatas: List<LoginRegisterPageData>? = null
) : IUiState
