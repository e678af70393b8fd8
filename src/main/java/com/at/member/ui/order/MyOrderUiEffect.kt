package com.at.member.ui.order

import com.at.common.mvi.IUiEffect

/**
 * No subclasses, so this screen emits no effects.
 */
sealed class MyOrderUiEffect : IUiEffect
