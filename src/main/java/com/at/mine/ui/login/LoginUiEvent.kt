package com.at.mine.ui.login

import com.at.common.mvi.IUiEvent

/**
 * Sealed, so every event type is listed here and a when over them can be exhaustive.
 */
sealed class LoginUiEvent : IUiEvent {

    /**
     * 切换密码的可见性
     */
    object PwdVisible : LoginUiEvent()

    /**
     * 登录
     */
    object Login : LoginUiEvent()

    /**
     * 保存登录数据
     * @param account 账号
     * @param pwd 密码
     * @param phone 电话
     * @param email 邮箱
     * @param verifyCode 验证码
     */
    data class SaveData(
        val account: String? = null,
        val pwd: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val verifyCode: String? = null
    ) : LoginUiEvent()

    /**
     * 初始化心形Heart page动画的数据
     */
    object InitHeartData : LoginUiEvent()

    /**
     * Both fields are nullable with null defaults, so either may be sent alone.
     */
    data class HeartData(
        /**
         * 心形样式
         */
        val style: Int? = null,

        /**
         * 当前手指是否是按下状态
         */
        val checked: Boolean? = null
    ) : LoginUiEvent()

    /**
     * 获取验证码
     */
    object GetVerify : LoginUiEvent()
}
