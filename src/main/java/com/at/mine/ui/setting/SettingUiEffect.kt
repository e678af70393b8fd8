/*
 * Sealed effect type with no subtypes, so no one-off effects exist.
 */
package com.at.mine.ui.setting

import com.at.common.mvi.IUiEffect

sealed class SettingUiEffect : IUiEffect
