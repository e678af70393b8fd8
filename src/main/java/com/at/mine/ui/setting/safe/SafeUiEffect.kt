package com.at.mine.ui.setting.safe

import com.at.common.mvi.IUiEffect

/**
 * 描述 : 账户安全界面一次性事件
 */
sealed class SafeUiEffect : IUiEffect
