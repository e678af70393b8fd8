/*
 * One-shot commission screen effects; FinishDialog is a singleton carrying no data.
 */
package com.at.member.ui.proxy.commission

import com.at.common.mvi.IUiEffect

sealed class CommissionUiEffect : IUiEffect {

    object FinishDialog : CommissionUiEffect()
}
