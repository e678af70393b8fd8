/*
 * Sealed effect type for the sign-rule screen; it has no subtypes.
 */
package com.at.member.ui.fetch.rule

import com.at.common.mvi.IUiEffect

sealed class SignRuleEffect : IUiEffect
