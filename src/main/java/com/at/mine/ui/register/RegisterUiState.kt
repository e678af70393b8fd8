package com.at.mine.ui.register

import com.at.common.mvi.IUiState
import com.at.mine.entity.LoginRegisterPageData

/**
 * Every field has a default, so RegisterUiState() is the initial state. style, startTimer and
 * lastStyle hold the page style (0 account, 1 SMS, 2 email).
 */
data class RegisterUiState(
    val pageDatas: List<LoginRegisterPageData>? = null,
    val checked: Boolean? = false,
    val pwdVisible: Boolean = false,
    val confirmPwdVisible: Boolean = false,
    val accountTip: String = "",
    val pwdTip: String = "",
    val confirmPwdTip: String = "",
    val emailTip: String = "",
    val phoneTip: String = "",
    val verifyCodeTip: String = "",
    val email: String = "",
    val style: Int? = 0,
    val startTimer: Int? = null,
    val lastStyle: Int? = null
) : IUiState
