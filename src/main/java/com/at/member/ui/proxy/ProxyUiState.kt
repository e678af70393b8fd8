/*
 * Proxy screen state; agentInfo stays null until the view model supplies it.
 */
package com.at.member.ui.proxy

import com.at.common.mvi.IUiState
import com.at.member.entity.AgentInfoBean

data class ProxyUiState(val agentInfo: AgentInfoBean? = null) : IUiState
