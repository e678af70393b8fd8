/*
 * One-shot effects that the withdraw record view model sends to its screen; the only one closes
 * the dialog.
 */
package com.at.member.ui.proxy.withdraw

import com.at.common.mvi.IUiEffect

sealed class WithDrawUiEffect : IUiEffect {
    /**
     * Closes the record's feedback dialog after a successful submit.
     */
    object FinishDialog : WithDrawUiEffect()
}
