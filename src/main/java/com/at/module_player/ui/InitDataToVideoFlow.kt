/*
 * Suspending mapper that turns loaded VodInfo into the view model's video-information flow by
 * delegating to getVideoInformation.
 */
package com.at.module_player.ui

import com.at.module_player.entity.VodInfo
import kotlinx.coroutines.flow.Flow

data class InitDataToVideoFlow(private val viewModel: PlayerViewModel):suspend (VodInfo)->Flow<List<Any>>{
    override suspend fun invoke(data: VodInfo): Flow<List<Any>> = viewModel.getVideoInformation(data)
}
