/*
 * Sealed root for the report screen's one-off effects, built on the shared effect interface.
 */
package com.at.mine.ui.message.report

import com.at.common.mvi.IUiEffect

sealed class ReportUiEffect: IUiEffect
