/*
 * Holds one immutable snapshot of the player screen under IUiState. Every field has a default, so
 * PlayerUiState() starts as Loading, RefreshIdle, an empty list and null info, level and router,
 * and copy can change single fields.
 */
package com.at.module_player.ui

import com.at.common.mvi.IUiState
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.module_player.entity.VodInfo
import com.at.module_player.ui.binder.LevelBinder
import com.at.module_player.ui.binder.RouteBinder

data class PlayerUiState(
    val pageStatus: PageStatus = PageStatus.Loading,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshIdle,
    val data: List<Any> = emptyList(),
    val info: VodInfo? = null,
    val level: LevelBinder.LevelData? = null,
    val router: RouteBinder.RouteData? = null
) : IUiState
