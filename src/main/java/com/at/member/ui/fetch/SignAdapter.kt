/*
 * Binds each day entry built by FetchGoldViewModel to a calendar cell. It chooses the background,
 * icon, label and colours from the entry's check status and whether it is the current day.
 */
package com.at.member.ui.fetch

import android.graphics.Color
import android.view.View
import com.at.member.R
import com.at.member.entity.SignCheckBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SignAdapter : BaseQuickAdapter<SignCheckBean, BaseViewHolder>(R.layout.sign_in_item) {
    private val bgs = listOf<Int>(
        R.drawable.sign_style1,
        R.drawable.sign_style2,
        R.drawable.sign_style3
    )

    override fun convert(holder: BaseViewHolder, item: SignCheckBean) {

        // The current day always takes bgs[2]. Other days take bgs[0] when CHECK_NO and bgs[1]
        // otherwise.
        holder.getView<View>(R.id.fl_content).setBackgroundResource(
            bgs[if (item.isCurrentDay) {
                2
            } else {
                if (item.check_status == SignCheckBean.CHECK_NO) 0 else 1
            }]
        )
        // CHECK_NO cells show the text view instead of the icon.
        holder.getView<View>(R.id.tv_content).visibility =
            if (item.check_status == SignCheckBean.CHECK_NO) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_content).visibility =
            if (item.check_status == SignCheckBean.CHECK_NO) View.GONE else View.VISIBLE
        // CHECK_WAIT and CHECK_AVAILABLE show the gold icon. Any other status showing the icon
        // gets a check mark, white on the current-day cell.
        holder.setImageResource(
            R.id.iv_content,
            if (item.check_status == SignCheckBean.CHECK_WAIT || item.check_status == SignCheckBean.CHECK_AVAILABLE) {
                R.drawable.sign_gold
            } else {
                if (item.isCurrentDay) {
                    R.drawable.sign_check_white
                } else {
                    R.drawable.sign_check_default
                }
            }
        )
        // timeStamp is asserted non-null, and dealSignBean sets it on every entry it creates.
        holder.setText(
            R.id.tv_time,
            if (item.isCurrentDay) "今天" else DateUtil.timeStamp2Str(item.timeStamp!!)
        ).setTextColor(R.id.tv_time, if (item.isCurrentDay) Color.parseColor("#333333") else Color.parseColor("#999999"))

    }
}
