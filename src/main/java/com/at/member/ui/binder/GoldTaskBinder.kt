/*
 * Binds one gold-coin task into a gold_task_item row, showing its coin reward, title and
 * description, plus an action button whose label and enabled state follow the task state.
 */
package com.at.member.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.member.R
import com.at.member.entity.TaskBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoldTaskBinder : BaseItemBinder<TaskBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: TaskBean) {
        // Only state 1 leaves the button enabled and labeled to go and finish the task. Any other
        // state, null included, shows it as completed and disabled. A null goldCoin shows "+0".
        holder.setText(R.id.tv_task_value, "+${data.goldCoin ?: 0}")
            .setText(R.id.tv_task_content, data.info)
            .setText(R.id.tv_task_title, data.title)
            .setText(R.id.stv_finish, if (data.state == 1) "去完成" else "已完成")
            .setEnabled(R.id.stv_finish, data.state == 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.gold_task_item, parent, false))
    }
}
