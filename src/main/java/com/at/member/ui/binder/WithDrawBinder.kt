/*
 * Renders one withdrawal record per list row for a BaseItemBinder-based adapter.
 * onCreateViewHolder inflates the row layout, and convert fills it on every bind. The status code
 * picks the dot color, the text color and the label, and the amounts and time are formatted into
 * text. Tapping the operator name opens a web page built from the record's customerId and the
 * current user token, unless the system config has the customer feature turned off. Tapping detail
 * hands the record to the constructor listener.
 */
package com.at.member.ui.binder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.at.common.global.Constants
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.export_main.IMainService
import com.at.member.R
import com.at.member.entity.DataXBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DateUtils
import com.altemex.widget.DiversityImageView

/**
 * Binds one withdrawal record row. The listener gets the record when the detail view is tapped.
 */
class WithDrawBinder(
    private val listener: ((DataXBean) -> Unit)? = null
) : BaseItemBinder<DataXBean, BaseViewHolder>() {
    /**
     * Called for each bind, including for recycled rows, so every view is set again here rather
     * than keeping the previous record's state.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, data: DataXBean) {
        // A null status becomes 0, which no branch matches, so it gets the same else colors as
        // 400.
        val status = data.status ?: 0
        holder.getView<DiversityImageView>(R.id.div_circle).setBackgroundColor(
            Color.parseColor(
                when (status) {
                    100 -> {
                        "#FAAD14"
                    }
                    200 -> {
                        "#1890FF"
                    }
                    300 -> {
                        "#52C41A"
                    }
                    400 -> {
                        "#D9D9D9"
                    }
                    else -> {
                        "#D9D9D9"
                    }
                }
            )
        )
        // Only status 400 gets the light text color; every other value, including 0 from a null
        // status, gets the darker one.
        holder.getView<TextView>(R.id.tv_status).setTextColor(
            Color.parseColor(
                when (status) {
                    400 -> {
                        "#D9D9D9"
                    }
                    else -> {
                        "#666666"
                    }
                }
            )
        )
        // Reads data.status directly, so null and unmatched codes fall into else and show the same
        // label as 400.
        holder.getView<TextView>(R.id.tv_status).text = when (data.status) {
            100 -> "待受理"
            200 -> "处理中"
            300 -> "已完成"
            400 -> "已关闭"
            else -> "已关闭"
        }
        // setGone(false) shows the operator view on every bind. withdrawAt is taken as seconds and
        // scaled to milliseconds, so 60 becomes 60000; a null time becomes 0.
        holder
            .setText(
                R.id.tv_withdrawal_amount, "提现金额：${data.amount2}元"
            )
            .setText(
                R.id.tv_premium,
                "手续费：${data.withdrawFees}元"
            )
            .setText(
                R.id.tv_withdrawal_amount_value,
                "实际提现金额：${data.withdrawAmount}元"
            )
            .setText(
                R.id.tv_remaining_commission,
                "剩余佣金：${data.amount3}元"
            )
            .setText(
                R.id.tv_operator,
                data.customerUsername
            )
            .setGone(
                R.id.tv_operator,
                false
            )
            .setText(
                R.id.tv_withdrawal_time,
                "提现时间：${DateUtils.format(
                    (data.withdrawAt?.toLong() ?: 0L) * 1000,
                    "yyyy-MM-dd HH:mm:ss"
                )}"
            )
        // The token is read when the view is clicked, not when it is bound, so the current login
        // is used. The logged URL leaves the token out, and the navigated URL appends it.
        holder.getView<TextView>(R.id.tv_operator).setOnClickListener {
            val token = IMineService.getMineService().token.value?.userToken
            LogUtils.v(
                "tv_operator memberId: ${data.memberId}" +
                        "\nurl:${Constants.BASE_URL}customer2?customerId=${data.customerId}"
            )
            if (!IMainService.getMainService().sysConfig.customerOpen) {
                ToastUtils.show("未开通客服功能")
                return@setOnClickListener
            }
            Router.getInstance().build("/webview/WebViewActivity")
                .withString(
                    "key_data",
                    "${Constants.BASE_URL}customer2?customerId=${data.customerId}&token=$token"
                )
                .navigation()
        }
        // Does nothing when the binder was built without a listener.
        holder.getView<TextView>(R.id.tv_detail).setOnClickListener {
            listener?.invoke(data)
        }
    }

    /**
     * attachToRoot is false because the list attaches the row itself; parent is still passed so
     * its layout params are resolved.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.withdraw_item,
                parent,
                false
            )
        )
    }
}
