/*
 * Sealed base type for one-off UI effects of the demand record screen.
 */
package com.at.mine.ui.demand

import com.at.common.mvi.IUiEffect

sealed class DemandRecordUiEffect: IUiEffect{
}
