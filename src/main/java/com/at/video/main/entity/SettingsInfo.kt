package com.at.video.main.entity

/**
 * The client settings of configurations/settings, kept by ConfigManager.saveConfig.
 */
data class SettingsInfo(
    val adRollingTime: Int,
    val announcementHoldTime: Int,
    val pictureSize: Int,
    val supportPng: Int,
    val supportJpeg: Int,
    val supportBmp: Int,
    val supportWebp: Int,
    val supportGif: Int,
    val shareAddr: String,
    val customerServiceAddr: String
)
