/*
 * Fills the synopsis row of a VodInfo: a title, one multi-colored line with popularity, type,
 * regions and release year, and a wrapping list of tags. convert builds each piece of that line as
 * its own colored SpannableStringBuilder and appends them in order, so each piece keeps its color.
 * Tapping a tag opens the search screen route with the tag's id. The binder itself is the click
 * listener for the nested TagAdapter.
 */
package com.at.module_player.ui.binder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.at.module_player.R
import com.at.module_player.databinding.PlayerSynopsisViewBinding
import com.at.module_player.entity.TagBean
import com.at.module_player.entity.VodInfo
import com.at.module_player.utils.toDateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.altemex.router.api.launcher.Router

class SynopsisBinder : QuickViewBindingItemBinder<SynopsisBinder.SynopsisData, PlayerSynopsisViewBinding>(), OnItemClickListener {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PlayerSynopsisViewBinding {
        //initView
        return PlayerSynopsisViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<PlayerSynopsisViewBinding>, data: SynopsisData) {
        //初始化数据
        holder.setText(R.id.tv_title, data.data.info?.info?.title)
        data.data.info?.run {
            val addressStr = StringBuilder()
            // Joins area names with slashes: areas A, B and C give A/B/C, and no areas give an
            // empty string.
            areas?.forEach {
                //分割
                if (addressStr.isEmpty()) {
                    addressStr.append(it.name)
                } else {
                    addressStr.append("/" + it.name)
                }
            }
            // Popularity falls back to 0 when null and is shown first, in its own highlight color.
            val popularity = mySpannableStringBuilder("${popularity ?: 0}", Color.parseColor("#FF8874"))

            val text = mySpannableStringBuilder("  类型：", Color.parseColor("#999999"))
            val text1 = mySpannableStringBuilder("  |  地区：", Color.parseColor("#999999"))
            val text2 = mySpannableStringBuilder("  |  年份：", Color.parseColor("#999999"))

            // A missing name or date shows as nothing.
            val text3 = mySpannableStringBuilder(categoryChild?.name ?: "", Color.parseColor("#333333"))
            val text4 = mySpannableStringBuilder(addressStr.toString(), Color.parseColor("#333333"))
            val text5 = mySpannableStringBuilder(releaseDate?.toDateStr() ?: "", Color.parseColor("#333333"))
            addressStr.clear()
            // append keeps each builder's ForegroundColorSpan, so the result reads popularity,
            // then the type label and value, the region label and value, and the year label and
            // value.
            holder.setText(
                R.id.tv_type, popularity.append(text).append(text3)
                    .append(text1).append(text4).append(text2).append(text5)
            )
            val recyclerTag = holder.getView<RecyclerView>(R.id.recycler_tag)
            tag?.run {
                // A fresh TagAdapter and Flexbox layout manager are set on each bind that has a
                // non-empty tag list; tags fill left to right and wrap.
                if (isNotEmpty()) {
                    val tagAdapter = TagAdapter()
                    val manager = FlexboxLayoutManager(context)
                    manager.flexDirection = FlexDirection.ROW
                    manager.flexWrap = FlexWrap.WRAP
                    manager.justifyContent = JustifyContent.FLEX_START
                    recyclerTag.layoutManager = manager
                    recyclerTag.adapter = tagAdapter
                    tagAdapter.setNewInstance(toMutableList())
                    // Qualified because inside run the receiver is the tag list, not the binder.
                    tagAdapter.setOnItemClickListener(this@SynopsisBinder)
                }
            }
        }
    }

    private fun mySpannableStringBuilder(str: String, color: Int): SpannableStringBuilder {
        //根据传参设置样式
        val spannableStringBuilder = SpannableStringBuilder(str)
        val colorSpan = ForegroundColorSpan(color)
        // The span covers the whole string; for an empty string it covers 0 to 0.
        spannableStringBuilder.setSpan(colorSpan, 0, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? TagBean
        // Only TagBean items navigate, and a missing id is sent as tag_id -1.
        if (item != null) {
            //去跳转到搜索页
            Router.getInstance().build("/home/SearchActivity")
                .withInt("tag_id", item.id ?: -1)
                .navigation()
        }
    }

    data class SynopsisData(val data: VodInfo)

    /**
     * Nested adapter for the synopsis tags, separate from the TagAdapter that RouteBinder imports;
     * it shows each TagBean's name in stv_tag.
     */
    class TagAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.player_tag_item_view) {

        override fun convert(holder: BaseViewHolder, item: TagBean) {
            holder.setText(R.id.stv_tag, item.name)
        }
    }
}
