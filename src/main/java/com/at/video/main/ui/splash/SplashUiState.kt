/*
 * Immutable splash screen state; every field defaults to null or zero, so SplashUiState() is the
 * empty starting value.
 */
package com.at.video.main.ui.splash

import com.at.common.mvi.IUiState
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.entity.AppVersionInfo

import java.io.File

data class SplashUiState(
    val data: AdvertisingInfo? = null,
    val progress: Int = 0,
    val versionInfo: AppVersionInfo? = null,
    val file: File? = null
) : IUiState
