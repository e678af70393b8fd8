/*
 * Binds a two-level picker: an upper list of NewLineBean routes and a lower list of each route's
 * playline entries. Taps on either list go first to the optional outer listener, then update local
 * state. changeRoute moves the route highlight and swaps in that route's entries. changeLevel
 * marks an entry and records in currentSelected which route it belongs to. setParent on the entry
 * adapter is true only while the shown route is the recorded one, and convert resets the route
 * selection to the first route on every bind.
 */
package com.at.module_player.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.at.common.utils.LogUtils
import com.at.module_player.databinding.PlayerRouteLevelLayoutBinding
import com.at.module_player.entity.NewLineBean
import com.at.module_player.ui.adapter.AddressAdapter
import com.at.module_player.ui.adapter.RouteAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class RouteLevelBinder(val listener: OnRouteLevelListener? = null) : QuickViewBindingItemBinder<RouteLevelBinder.RouteLevelData, PlayerRouteLevelLayoutBinding>(), OnRouteLevelListener {

    override fun convert(holder: BinderVBHolder<PlayerRouteLevelLayoutBinding>, data: RouteLevelData) {
        val routeAdapter = holder.viewBinding.recycleRoute.adapter as? RouteAdapter
        routeAdapter?.setNewInstance(data.data.toMutableList())
        routeAdapter?.setIndex(0)

        val addressAdapter = holder.viewBinding.recycleLevel.adapter as AddressAdapter
        // An empty data list makes data[0] throw; the exception is caught and the entry list keeps
        // whatever it already held.
        try {
            val list = data.data[0].playline?.toMutableList()
            addressAdapter.setNewInstance(list)
            // Example: with currentSelected at 2, convert has just set the route index to 0, so 2
            // != 0 and setParent gets false.
            addressAdapter.setParent(routeAdapter != null && currentSelected == routeAdapter.getIndex())
        } catch (throwable: Exception) {
            //异常处理
        }
    }

    /**
     * One value for the whole binder, not one per row, starting at 0.
     */
    private var currentSelected: Int = 0
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PlayerRouteLevelLayoutBinding {

        val viewBinding = PlayerRouteLevelLayoutBinding.inflate(layoutInflater, parent, false)
        //路线
        viewBinding.recycleRoute.itemAnimator = null
        viewBinding.recycleRoute.setHasFixedSize(false)
        val routeAdapter = RouteAdapter()
        viewBinding.recycleRoute.adapter = routeAdapter
        routeAdapter.setOnItemClickListener { adapter, _, position ->
            changeRoute(adapter, viewBinding.recycleLevel.adapter as BaseQuickAdapter<*, *>, position)
        }

        //分集
        viewBinding.recycleLevel.itemAnimator = null
        viewBinding.recycleLevel.setHasFixedSize(false)
        val addressAdapter = AddressAdapter()
        viewBinding.recycleLevel.adapter = addressAdapter
        addressAdapter.setOnItemClickListener { adapter, _, pos ->
            changeLevel(adapter, pos, routeAdapter)
        }

        return viewBinding
    }

    override fun changeRoute(adapter: BaseQuickAdapter<*, *>, levelAdapter: BaseQuickAdapter<*, *>, position: Int) {
        //回调
        listener?.changeRoute(adapter, levelAdapter, position)

        val routeAdapter = adapter as RouteAdapter
        routeAdapter.setIndex(position)
        val item = routeAdapter.getItem(position) as? NewLineBean
        if (item != null) {
            try {
                val newInstance = item.playline?.toMutableList()
                if (newInstance != null) {
                    levelAdapter as AddressAdapter
                    levelAdapter.setNewInstance(newInstance)
                    // Example: after an entry was picked under route 1, tapping route 1 gives true
                    // and tapping route 0 gives false.
                    levelAdapter.setParent(currentSelected == position)
                }
            } catch (throwable: Exception) {
                //异常处理
                LogUtils.e(throwable.message ?: "")
            }
        }
    }

    override fun changeLevel(adapter: BaseQuickAdapter<*, *>, pos: Int, routeAdapter: RouteAdapter) {
        //回调
        listener?.changeLevel(adapter, pos, routeAdapter)

        // Read before the entry is marked, so it records the route that was highlighted at the
        // moment of the tap.
        currentSelected = routeAdapter.getIndex()
        adapter as AddressAdapter
        adapter.setParent(true)
        adapter.setIndex(pos)
    }

    data class RouteLevelData(val data: List<NewLineBean>)
}
