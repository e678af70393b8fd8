package com.at.member.ui.buy.pay

import com.at.common.mvi.IUiEffect

/**
 * 标题: 支付界面副作用
 */
sealed class PayUiEffect : IUiEffect
