/*
 * Marker type for rule-screen one-off effects, with no subclasses declared.
 */
package com.at.member.ui.proxy.rule

import com.at.common.mvi.IUiEffect

sealed class RuleUiEffect : IUiEffect
