package com.at.member.ui.proxy.team

import com.at.common.mvi.IUiEffect

/**
 * No subclasses, so the team screen emits no effects.
 */
sealed class TeamUiEffect : IUiEffect
