/*
 * Proxy screen events; ProxyActivity sends InitData on every resume.
 */
package com.at.member.ui.proxy

import com.at.common.mvi.IUiEvent

sealed class ProxyUiEvent : IUiEvent{
    object InitData : ProxyUiEvent()
}
