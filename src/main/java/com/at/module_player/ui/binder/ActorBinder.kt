/*
 * Binds ActorData, a single string, into the tv_actor text of an inflated
 * player_actor_binder_view, as one item type for a binder-based adapter.
 */
package com.at.module_player.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.module_player.R
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *desc ：演员表
 */
class ActorBinder : BaseItemBinder<ActorBinder.ActorData, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: ActorData) {
        holder.setText(R.id.tv_actor, data.data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing parent with attachToRoot false applies the XML layout params while leaving it to
        // RecyclerView to attach the view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.player_actor_binder_view, parent, false)
        return BaseViewHolder(view)

    }


    data class ActorData(val data: String)


}
