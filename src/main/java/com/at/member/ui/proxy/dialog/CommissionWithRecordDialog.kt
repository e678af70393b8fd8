/*
 * Shows one commission withdrawal record in a centred dialog that cannot be cancelled, and lets
 * the user send feedback on it or reach customer service. The record and the confirm callback come
 * in through the constructor, and initialize fills the views from data once. The dialog is itself
 * the click listener and text watcher for its views. The feedback box starts hidden and isGone
 * tracks it, so confirm passes the trimmed feedback text to the callback only while the box is
 * open. A counter and a clear icon follow the trimmed text as it changes.
 */
package com.at.member.ui.proxy.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.at.common.binding.BaseBindingDialogFragment
import com.at.common.global.Constants
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.export_main.IMainService
import com.at.member.R
import com.at.member.databinding.MemberDialogCommissionWithRecordBinding
import com.at.member.entity.DataXBean
import com.at.member.ui.Object2String
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DateUtils
import com.altemex.utils.DensityUtils

class CommissionWithRecordDialog(private val bean: DataXBean? = null, private val confirmListener: ((String) -> Unit)? = null) :
    BaseBindingDialogFragment<MemberDialogCommissionWithRecordBinding>(), View.OnClickListener, TextWatcher {
    /** Null only in an instance that the system made again, which closes before it is shown. */
    val data get() = bean!!

    /**
     * True while the feedback box is hidden. It starts hidden and the feedback button flips it;
     * confirm reads it, so text left in a hidden box is never sent.
     */
    private var isGone = true

    /**
     * Labels picked by the status mapping in initialize: codes 100, 200 and 300 select the first
     * three, and any other code selects the last.
     */
    private val status = listOf("待受理", "处理中", "已完成", "已关闭")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the device turned, or the process came back) without the
        // record and listener it was opened with: it closes before it is shown.
        if (savedInstanceState != null) dismiss()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            stvFeedback.setOnClickListener(this@CommissionWithRecordDialog)
            tvCustomer.setOnClickListener(this@CommissionWithRecordDialog)
            cetFeedback.addTextChangedListener(this@CommissionWithRecordDialog)
            stvCancel.setOnClickListener(this@CommissionWithRecordDialog)
            stvConfirm.setOnClickListener(this@CommissionWithRecordDialog)
            ivClear.setOnClickListener(this@CommissionWithRecordDialog)
            stvOrderId.text = ("￥" + data.amount2)
            // Maps the status code to a label, e.g. 200 gives the second label; the colour below
            // uses the same codes, so a label and its colour stay paired.
            stvUsername.text = when (data.status) {
                100 -> status[0]
                200 -> status[1]
                300 -> status[2]
                else -> status[3]
            }
            stvUsername.setTextColor(
                Color.parseColor(
                    when (data.status) {
                        100 -> "#FAAD14"
                        200 -> "#1890FF"
                        300 -> "#52C41A"
                        else -> "#D9D9D9"
                    }
                )
            )
            // A null fee shows as ￥0.
            stvCommissionAvailable.text = ("￥" + (data.withdrawFees ?: 0))
            stvAddress.text = data.withdrawAddress.toString()
            // withdrawAt is taken as seconds and scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000 before formatting; a null time becomes 0.
            stvTime.text = DateUtils.format(
                ((data.withdrawAt?.toLong() ?: 0L) * 1000),
                "yyyy-MM-dd HH:mm:ss"
            )

            // Sets the counter and clear icon for any text already in the field, because
            // onTextChanged only runs on later edits.
            requireBinding().apply {
                tvCount.text = "${cetFeedback.text?.trim()?.length ?: 0}/100"
                ivClear.visibility = if ((cetFeedback.text?.trim()?.isNotEmpty()) == true) View.VISIBLE else View.GONE
            }
        }
    }


    override fun getCustomTheme(): Int = R.style.DialogTheme

    /**
     * Screen width less 30dp, e.g. 1080px at density 3 gives 1080 - 90 = 990px.
     */
    override fun getWidth(): Int = DensityUtils.getDisplayMetrics(requireContext()).widthPixels - DensityUtils.dp2px(requireContext(), 30F)

    override fun getCancelable(): Boolean = false

    override fun getGravity(): Int = Gravity.CENTER

    override fun loadData() {

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MemberDialogCommissionWithRecordBinding = MemberDialogCommissionWithRecordBinding.inflate(inflater, container, false)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_feedback -> {
                // Toggles the feedback box and asks the root to lay out again once the box appears
                // or goes.
                isGone = !isGone
                requireBinding().sflFeedback.visibility = if (isGone) View.GONE else View.VISIBLE
                requireBinding().root.requestLayout()
            }

            R.id.stv_cancel -> dismiss()
            R.id.stv_confirm -> {
                requireBinding().apply {
                    // Requires the box to be open and the trimmed text to be non-empty; otherwise
                    // a toast asks the user to open feedback and type. The dialog stays open after
                    // the callback runs.
                    if (!isGone && cetFeedback.text?.trim()?.isEmpty() != true) {
                        confirmListener?.invoke(cetFeedback.text?.trim().toString())
                    } else {
                        ToastUtils.show("请点击反馈，并输入反馈内容!")
                    }
                }
            }


            R.id.iv_clear -> {
                requireBinding().cetFeedback.setText("")
            }

            R.id.tv_customer -> {
                //客服联系
                if (IMineService.mineService.user.value == null) {
                    Router.getInstance().build("/mine/LoginActivity").navigation()
                    return
                }
                if (!IMainService.mainService.sysConfig.customerOpen) {
                    ToastUtils.show("未开通客服功能")
                    return
                }
                val token = IMineService.mineService.token.value?.userToken
                LogUtils.v("客服地址：${Constants.BASE_URL}customer")
                Router.getInstance().build("/webview/WebViewActivity")
                    .withString("key_data", "${Constants.BASE_URL}customer?token=$token")
                    .withString("content", Object2String.withDraw(data)).navigation()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        requireBinding().apply {
            // Counts trimmed characters, so "  ab " shows 2/100; the clear icon shows only when
            // the trimmed text is not empty.
            tvCount.text = "${s?.trim()?.length ?: 0}/100"
            ivClear.visibility = if ((s?.trim()?.isNotEmpty()) == true) View.VISIBLE else View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
