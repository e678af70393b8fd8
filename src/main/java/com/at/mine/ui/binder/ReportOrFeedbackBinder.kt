/*
 * Binds report, feedback and comment history rows into one shared layout. The style passed in
 * picks which labels fill which TextViews, so the same view ids carry different fields per style.
 * An optional delete callback receives the clicked ReportBean.
 */
package com.at.mine.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.at.mine.R
import com.at.mine.entity.ReportBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.utils.DateUtils
import com.altemex.widget.DiversityImageView

/**
 * @des: 举报/反馈
 */
class ReportOrFeedbackBinder(val style: Int = 0, private val delete: ((Any) -> Unit)? = null) : BaseItemBinder<ReportBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: ReportBean) {
        // The delete icon is hidden for styles 1 and 3 and visible for the others. A click passes
        // the whole bean to delete, and does nothing when no callback was given.
        holder.setGone(R.id.iv_delete, style == 1 || style == 3).getView<ImageView>(R.id.iv_delete).setOnClickListener {
            delete?.invoke(data)
        }
        // Any style outside 0–2 fills no text here; only the delete icon rule applies.
        when (style) {
            0 -> {
                // Report row: a type of "video" reads as video, any other value as comment.
                // createAt is in seconds, so it is multiplied by 1000 for millisecond formatting,
                // and null formats as 0.
                holder.setText(R.id.tv_title, "举报类型：${if (data.type != "video") "评论" else "视频"}")
                    .setText(R.id.tv_content_case, "被举报内容：" + data.commentsContent)
                    .setText(R.id.tv_content_time, "举报时间：" + DateUtils.format((data.createAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.tv_content_content, "举报内容：" + data.content)
                    .getView<DiversityImageView>(R.id.div_dot).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_status).visibility = View.GONE
            }
            1 -> {
                // Feedback rows show the status dot and status label, which the report and comment
                // styles hide.
                holder.getView<DiversityImageView>(R.id.div_dot).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE
                // A replyState of 1 means handled: a dark dot and the handled label. Any other
                // value, null included, gives the orange dot and the in-progress label.
                holder.setBackgroundColor(R.id.div_dot, if (data.replyState != 1) context.resources.getColor(R.color.color_FFFF8E61) else context.resources.getColor(R.color.color_FF333333))
                // feedbackType 1 is video, 2 order, 3 withdrawal, and anything else commission.
                // The order line shows only for type 2, and the result line only when replyState
                // is 1.
                holder.setText(R.id.tv_status, if (data.replyState != 1) "处理中" else "已处理")
                    .setText(R.id.tv_title, "反馈类型：${
                        when (data.feedbackType) {
                            1 -> "视频"
                            2 -> "订单"
                            3 -> "提现"
                            else -> "佣金"
                        }
                    }")
                    .setText(R.id.tv_content_case, "反馈时间：" + DateUtils.format((data.createAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.tv_content_time, "反馈订单：" + data.resourcesId)
                    .setGone(R.id.tv_content_time, data.feedbackType != 2)
                    .setText(R.id.tv_content_content, "反馈内容：" + data.feedbackContent)
                    .setText(R.id.tv_content_result, "处理结果：" + data.replyContent)
                    .setGone(R.id.tv_content_result, data.replyState != 1)
            }
            2 -> {
                // Here type is compared with 1.0, not the string used in style 0; 1.0 means video,
                // anything else other.
                holder.setText(R.id.tv_title, "评论类型：" + if (data.type != 1.0) "其他" else "视频")
                    .getView<TextView>(R.id.tv_content_case).visibility = View.GONE
                // The comment text goes into tv_content_result, which is forced visible.
                // tv_content_content holds the name of the commented resource.
                holder.setText(R.id.tv_content_time, "评论时间：" + DateUtils.format((data.createAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.tv_content_content, "被评论内容：" + data.resourceName)
                    .setGone(R.id.tv_content_result, false)
                    .setText(R.id.tv_content_result, "评论内容：" + data.content)
                holder.getView<DiversityImageView>(R.id.div_dot).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_status).visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mine_report_item, parent, false))
    }

}
