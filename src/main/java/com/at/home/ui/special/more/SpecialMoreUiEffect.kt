package com.at.home.ui.special.more

import com.at.common.mvi.IUiEffect

/**
 * @Description SpecialMoreUiEffect
 */
sealed class SpecialMoreUiEffect : IUiEffect
