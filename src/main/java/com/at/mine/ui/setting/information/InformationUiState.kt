/*
 * Holds the information screen's page status, which starts as Loading.
 */
package com.at.mine.ui.setting.information

import com.at.common.mvi.IUiState
import com.at.common.status.PageStatus

data class InformationUiState(
    val pageStatus: PageStatus = PageStatus.Loading
) : IUiState
