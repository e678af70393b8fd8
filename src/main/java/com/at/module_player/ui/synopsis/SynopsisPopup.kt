/*
 * Bottom sheet that shows a VideoInfo's synopsis and, when actors are given, a clickable list of
 * them. onCreate fills the text fields and the rating once. It then either hides the actor list
 * together with its divider, or attaches a StarAdapter with spacing and adds person to it. Tapping
 * an actor routes to the star detail screen with that actor's id and name; tapping close dismisses
 * the sheet.
 */
package com.at.module_player.ui.synopsis

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.at.module_player.R
import com.at.module_player.entity.StarInfo
import com.at.module_player.entity.VideoInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.altemex.router.api.launcher.Router
import com.altemex.widget.decoration.DefaultDecoration
import com.willy.ratingbar.ScaleRatingBar

class SynopsisPopup(context: Context, val data: VideoInfo, private val person: List<StarInfo>?) : BottomPopupView(context), View.OnClickListener, OnItemClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.player_popup_sysnopsis
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvHeat = findViewById<TextView>(R.id.tv_heat)
        val tvArea = findViewById<TextView>(R.id.tv_area)
        val tvTip = findViewById<TextView>(R.id.tv_info)
        val tvScore = findViewById<TextView>(R.id.tv_score)
        val srbScore = findViewById<ScaleRatingBar>(R.id.srb_score)
        tvTitle.text = data.name
        tvHeat.text = "${data.heat}次播放"
        tvArea.text = "${data.area} ${data.showDate}"
        tvTip.text = data.intro
        // The rating bar shows half the score, so a score of 8.4 shows 4.2 stars. A null score
        // shows zero stars.
        srbScore.rating = (data.score ?: 0f) / 2f
        tvScore.text = data.score.toString()
        // A null list and an empty list are treated the same, and no adapter is created for
        // either.
        if (person.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            findViewById<View>(R.id.v_line).visibility = View.GONE
        } else {
            val adapter = StarAdapter()
            adapter.setOnItemClickListener(this)
            recyclerView.adapter = adapter;
            recyclerView.setHasFixedSize(true);
            recyclerView.itemAnimator = null
            val p = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_16)
            val b = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_8)
            recyclerView.addItemDecoration(DefaultDecoration.create(p, 0, 0, 0, b))
            adapter.addData(person)
        }
    }

    override fun onClick(view: View?) {
        dismiss()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this listener is registered only on the StarAdapter, whose items
        // are StarInfo.
        val info = adapter.getItem(position) as StarInfo
        // A null name is sent as an empty string, so the "name" extra is always present.
        Router.getInstance().build("/star/StarDetailActivity").withInt("key_data", info.id).withString("name", info.name ?: "").navigation()
    }
}
