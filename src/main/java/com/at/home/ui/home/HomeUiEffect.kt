/*
 * One-off effect of the home shell: show the pop-up dialog.
 */
package com.at.home.ui.home

import com.at.common.mvi.IUiEffect

sealed class HomeUiEffect : IUiEffect {
    object ShowPopDialog : HomeUiEffect()
}
