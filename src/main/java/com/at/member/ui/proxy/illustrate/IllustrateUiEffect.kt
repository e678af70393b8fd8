/*
 * Marker sealed type for this screen's one-off UI effects, declaring no cases.
 */
package com.at.member.ui.proxy.illustrate

import com.at.common.mvi.IUiEffect

sealed class IllustrateUiEffect : IUiEffect{
}
