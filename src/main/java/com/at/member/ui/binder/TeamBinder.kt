/*
 * Binds one team member record into a team_item row, listing name, agent level, performance,
 * recharge and earnings totals, registration and activity times, and invite code. Tapping the copy
 * view opens an XPopup attached beside it, built with CustomAttachPopup around the bound bean.
 * That popup's callback can show a QrCodeDialog through the fragment manager passed at
 * construction.
 */
package com.at.member.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.at.member.R
import com.at.member.entity.TeamBean
import com.at.member.ui.proxy.dialog.CustomAttachPopup
import com.at.member.ui.proxy.dialog.QrCodeDialog
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.altemex.utils.DateUtils

/**
 * The fragment manager is optional; without it the popup still opens, but its callback shows no
 * dialog.
 */
class TeamBinder(val supportFragmentManager: FragmentManager? = null) : BaseItemBinder<TeamBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: TeamBean) {
        // Both timestamps are epoch seconds scaled by 1000, with null falling back to 0, and null
        // recharge or earnings totals display as 0.
        holder.setText(R.id.tv_commission_value, "成员名称：${data.memberName}")
            .setText(R.id.tv_total_performance_value, "总业绩：${data.performanceTotal}元")
            .setText(R.id.tv_agent_level, "代理等级：${data.levelName}")
            .setText(R.id.tv_available_commissions, "总充值：${data.rechargeTotal ?: 0}元")
            .setText(R.id.tv_accruing_commissions, "总收益：${data.brokerageTotal ?: 0}元")
            .setText(R.id.tv_freeze_commissions, "注册时间：${DateUtils.format((data.createAt?.toLong() ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss")}")
            .setText(R.id.tv_cashed_commission, "活跃时间：${DateUtils.format((data.activeAt?.toLong() ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss")}")
            .setText(R.id.tv_promo_code, "推广码：${data.inviteCode}")
        // A new popup is built on each tap and destroyed when dismissed, so no popup instance is
        // reused.
        holder.getView<TextView>(R.id.tv_copy).setOnClickListener {
            XPopup.Builder(context)
                .hasShadowBg(false) // 去掉半透明背景
                .isDestroyOnDismiss(true)
                .atView(it)
                .asCustom(CustomAttachPopup(context, data) {
                    // run only executes when a fragment manager was supplied, and that manager is
                    // the host the dialog is shown on.
                    supportFragmentManager?.run {
                        QrCodeDialog(it).show(this, null)
                    }
                }).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.team_item, parent, false))
    }
}
