/*
 * Fund password screen state: captcha text (empty by default) and three visibility flags, all
 * initially false.
 */
package com.at.mine.ui.setting.information.fund

import com.at.common.mvi.IUiState

data class FundPwdUiState(
    val captcha: String = "",
    val oldVisible: Boolean = false,
    val newVisible: Boolean = false,
    val againVisible: Boolean = false,
) : IUiState
