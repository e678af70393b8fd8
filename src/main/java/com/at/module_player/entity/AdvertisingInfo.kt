package com.at.module_player.entity

/**
 * An ad row of the player's list (AdImageBinder shows addr, AdTextBinder the styled content).
 */
data class AdvertisingInfo(
    val addr: String? = null,
    val aligning: Int = 0,
    val backgroundColor: String = "#FFFFFF",
    val backgroundHeight: Int = 0,
    val bold: Int = 0,
    val content: String? = null,
    val fontColor: String = "#333333",
    val fontSize: Int = 14
)
