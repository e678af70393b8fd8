/*
 * Turns the recommended-video list into the ordered rows of the player page and publishes them. It
 * sets the play url, then appends the synopsis, the top ad, line groups, actor names, and one row
 * per recommended video, then the foot ad. It loads float-ad data, fires the float-ad effect and
 * sets UpdateVideoInfoState on the view model. Last, it forwards the info and the raw list to the
 * wrapped collector.
 */
package com.at.module_player.ui

import com.at.export_main.IMainService
import com.at.module_player.entity.VodInfo
import com.at.module_player.entity.VodItemBeans
import com.at.module_player.ui.binder.ActorBinder
import com.at.module_player.ui.binder.PlayFreeBinder
import com.at.module_player.ui.binder.PlayPayBinder
import com.at.module_player.ui.binder.PlayVipBinder
import com.at.module_player.ui.binder.RouteLevelBinder
import com.at.module_player.ui.binder.SynopsisBinder
import kotlinx.coroutines.flow.FlowCollector

class VideoInformationCollector<T>(
    private val vodInfo: VodInfo,
    private val viewModel: PlayerViewModel,
    private val collector: FlowCollector<List<Any>>
) : FlowCollector<List<VodItemBeans>> {
    override suspend fun emit(data: List<VodItemBeans>) {
        //获取播放地址
        try {
            // Takes the first file of the first line; an empty list throws, the error is caught
            // and printed, and the url stays unchanged.
            val url = vodInfo.info?.info?.lines?.get(0)?.playline?.get(0)?.file
            vodInfo.info?.url = url
        }catch (e:Exception){
            println("错误：："+e)
        }
        //加载其它数据
        val list = mutableListOf<Any>()
        //动态布局标题
        list.add(vodInfo.let { SynopsisBinder.SynopsisData(it) })
        //广告数据加载
        val pullOption = IMainService.mainService.sysConfig
        //顶部广告
        viewModel.advUtil?.addTopAd(list,pullOption)
        //线路分集
        if (vodInfo.info?.info?.lines!=null){
            vodInfo.info?.info?.lines?.let { RouteLevelBinder.RouteLevelData(it) }?.let { list.add(it) }
        }

                //演员
        val it = vodInfo.info?.actors
        if (it!=null && it.isNotEmpty()){
            list.add("演员")
            var name: String? = ""
            for (actor in it) {
                // Joins actor names with slashes: actors A, B, C give A/B/C, with the first name
                // replacing the empty start value.
                if (name!=null && name.isEmpty()) {
                    name = actor.name
                } else {
                    name += "/" + actor.name
                }
            }
            list.add(ActorBinder.ActorData(name ?: ""))
        }
        //同类
        if (data.isNotEmpty()) {
            //同类推荐
            list.add("同类推荐")
            for (video in data) {
                // Charging mode 2 gives a VIP row, 3 a paid row, and any other value a free row.
                when(video.chargingMode){
                    2 -> list.add(PlayVipBinder.Vip(video))
                    3 -> list.add(PlayPayBinder.Pay(video))
                    else->list.add(PlayFreeBinder.Free(video))
                }
            }
        }
        //底部广告
        viewModel.advUtil?.addFootAd(list,pullOption)
        //浮窗广告
        viewModel.advUtil?.getFloatData()
        //控制浮窗显示
        viewModel.setEffect(ShowFloatAdEffect)

        viewModel.setState(UpdateVideoInfoState(list,vodInfo))

        // Downstream receives a two-element list: the VodInfo itself, then the raw recommendation
        // list.
        collector.emit(listOf(vodInfo,data))
    }
}
