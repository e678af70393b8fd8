/*
 * Immutable UI state holding a TaskBean list that defaults to empty and a SignInBean that defaults
 * to null.
 */
package com.at.member.ui.fetch

import com.at.common.mvi.IUiState
import com.at.member.entity.SignInBean
import com.at.member.entity.TaskBean

data class FetchGoldUiState(
    val data: List<TaskBean> = emptyList(),
    val signData: SignInBean? = null
) : IUiState
