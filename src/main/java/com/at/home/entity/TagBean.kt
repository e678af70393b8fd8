package com.at.home.entity

/**
 * The tag of a video list is the player's TagBean (id, name, createAt, siteID, updateAt) and reads
 * with its adapter.
 */
typealias TagBean = com.at.module_player.entity.TagBean
