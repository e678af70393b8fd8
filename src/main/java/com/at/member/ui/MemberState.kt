/*
 * Immutable UI state of the member screen, holding a nullable message.
 */
package com.at.member.ui

import com.at.common.mvi.IUiState

data class MemberState(
    val msg: String?,
) : IUiState
