/*
 * Sealed one-off effect type for the feedback screen, declaring no subclasses here.
 */
package com.at.mine.ui.message.feedback

import com.at.common.mvi.IUiEffect

sealed class FeedbackUiEffect : IUiEffect {

}
