/*
 * Screen state whose pageStatus starts as Loading and whose string list starts empty.
 */
package com.at.mine.ui.setting

import com.at.common.mvi.IUiState
import com.at.common.status.PageStatus

 data class SettingUiState(
     val pageStatus: PageStatus = PageStatus.Loading,
     val data: List<String> = emptyList(),
 ): IUiState
