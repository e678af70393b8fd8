package com.at.home.entity

/**
 * A video's category (id, name, pid) is the player's VodCategoryBean and reads with its adapter.
 */
typealias VodCategoryBean = com.at.module_player.entity.VodCategoryBean
