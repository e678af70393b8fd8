/*
 * Sealed base type for one-off UI effects of the history screen.
 */
package com.at.mine.ui.history

import com.at.common.mvi.IUiEffect

sealed class HistoryUiEffect : IUiEffect{

}
