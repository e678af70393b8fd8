/*
 * Declares the callbacks for switching route and level, each given the adapters involved and a
 * position.
 */
package com.at.module_player.ui.binder

import com.at.module_player.ui.adapter.RouteAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

interface OnRouteLevelListener {
    fun changeRoute(adapter: BaseQuickAdapter<*, *>, levelAdapter: BaseQuickAdapter<*, *>, position: Int)
    fun changeLevel(adapter: BaseQuickAdapter<*, *>, pos: Int, routeAdapter: RouteAdapter)
}
