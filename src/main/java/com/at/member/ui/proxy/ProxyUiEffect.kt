/*
 * Marker type for one-off proxy screen effects; no subclasses exist.
 */
package com.at.member.ui.proxy

import com.at.common.mvi.IUiEffect

sealed class ProxyUiEffect : IUiEffect{
}
