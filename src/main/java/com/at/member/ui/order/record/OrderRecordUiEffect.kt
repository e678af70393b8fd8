/*
 * No subtypes are declared, so this screen emits no one-off effects.
 */
package com.at.member.ui.order.record

import com.at.common.mvi.IUiEffect

sealed class OrderRecordUiEffect : IUiEffect {
}
