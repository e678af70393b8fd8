/*
 * Pairs a level string with a url, both non-null, and has no Moshi annotation.
 */
package com.at.module_player.entity

data class LevelInfo(
    val level: String,
    val url: String
)
