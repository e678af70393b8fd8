/*
 * Sealed effect type for the gold transaction screen, declaring no subclasses.
 */
package com.at.member.ui.transaction

import com.at.common.mvi.IUiEffect

sealed class GoldTransactionUiEffect : IUiEffect
