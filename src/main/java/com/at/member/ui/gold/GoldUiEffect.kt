package com.at.member.ui.gold

import com.at.common.mvi.IUiEffect

/**
 * No subclasses, so the gold screen emits no effects.
 */
sealed class GoldUiEffect : IUiEffect
