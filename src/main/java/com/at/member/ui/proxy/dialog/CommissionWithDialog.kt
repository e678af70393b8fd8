/*
 * Shows one commission record (order number, member, amount and time) in a centered dialog with a
 * fold-out feedback box and a customer-service link. The feedback button toggles the box. Confirm
 * passes the trimmed feedback to confirmListener only when the box is open and has text, and
 * otherwise shows a toast. Confirm never closes the dialog itself. Edits to the text update a
 * trimmed-length counter and the clear button. The customer-service link sends users who are not
 * logged in to login. Otherwise, if the config switch is on, it opens a web view with the user
 * token and the serialized record.
 */
package com.at.member.ui.proxy.dialog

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
import com.at.member.databinding.MemberDialogCommissionWithBinding
import com.at.member.entity.BrokerageDataXBean
import com.at.member.ui.Object2String
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DateUtils
import com.altemex.utils.DensityUtils

/**
 * 功能：反馈弹窗
 */
class CommissionWithDialog(
    private val bean: BrokerageDataXBean? = null,
    private val confirmListener: ((String) -> Unit)? = null
) :
    BaseBindingDialogFragment<MemberDialogCommissionWithBinding>(), View.OnClickListener,
    TextWatcher {
    /** Null only in an instance that the system made again, which closes before it is shown. */
    val data get() = bean!!

    /**
     * Tracks whether the feedback box is open. It starts closed, so confirm shows the toast until
     * the box is opened.
     */
    private var feedbackVisible: Boolean = false

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MemberDialogCommissionWithBinding =
        MemberDialogCommissionWithBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the device turned, or the process came back) without the
        // record and listener it was opened with: it closes before it is shown.
        if (savedInstanceState != null) dismiss()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            stvFeedback.setOnClickListener(this@CommissionWithDialog)
            tvCustomer.setOnClickListener(this@CommissionWithDialog)

            cetFeedback.addTextChangedListener(this@CommissionWithDialog)

            stvCancel.setOnClickListener(this@CommissionWithDialog)
            stvConfirm.setOnClickListener(this@CommissionWithDialog)
            ivClear.setOnClickListener(this@CommissionWithDialog)

            stvOrderId.text = data.orderNo
            stvUsername.text = data.rechargeMemberUsername
            stvCommissionAvailable.text = "￥${data.amount2}"
            // brokerageAt is in seconds and becomes milliseconds here, so 1700000000 becomes
            // 1700000000000. A null value becomes 0, the epoch.
            stvTime.text = DateUtils.format(
                (data.brokerageAt?.toLong() ?: 0) * 1000, "yyyy-MM-dd HH:mm:ss"
            )

            requireBinding().apply {
                // Sets the counter and the clear button for any text already in the box, in the
                // same way as onTextChanged.
                tvCount.text = "${cetFeedback.text?.trim()?.length ?: 0}/100"
                ivClear.visibility =
                    if (cetFeedback.text?.trim()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getCustomTheme(): Int {
        return R.style.DialogTheme
    }

    override fun loadData() {
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        // Screen width minus 30dp, so on a 1080px screen at density 3 the dialog is 990px wide.
        return DensityUtils.getDisplayMetrics(requireContext()).widthPixels - DensityUtils.dp2px(requireContext(), 30f)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_feedback -> {
                feedbackVisible = !feedbackVisible
                requireBinding().sflFeedback.visibility =
                    if (feedbackVisible) View.VISIBLE else View.GONE
                // Lays out the root again so the dialog's size follows the box appearing or
                // disappearing.
                requireBinding().root.requestLayout()
            }
            R.id.stv_cancel -> {
                dismiss()
            }
            R.id.stv_confirm -> {
                requireBinding().apply {
                    // A hidden box counts as no feedback, even if text was typed before it was
                    // closed.
                    if (feedbackVisible) {
                        if (cetFeedback.text?.trim()?.isEmpty() != true) {
                            confirmListener?.invoke(
                                cetFeedback.text?.trim().toString()
                            )
                            // Returns so the toast below runs only when no feedback was sent. The
                            // dialog stays open for the caller to dismiss.
                            return
                        }
                    }
                    ToastUtils.show("请点击反馈，并输入反馈内容!")
                }

            }
            R.id.iv_clear -> {
                // Setting empty text fires onTextChanged, which resets the counter to 0/100 and
                // hides this button.
                requireBinding().cetFeedback.setText("")
            }
            R.id.tv_customer -> {
                // A null user means no one is logged in. The login screen opens, and the web view
                // is not reached.
                if (IMineService.getMineService().user.value == null) {
                    Router.getInstance().build("/mine/LoginActivity").navigation()
                    return
                }

                // 功能开关
                if (IMainService.getMainService().sysConfig.customerOpen) {
                    val token = IMineService.getMineService().token.value?.userToken
                    LogUtils.v("客服地址：${Constants.BASE_URL}customer")
                    // The record is passed to the web view as serialized text under "content",
                    // next to the URL that carries the token.
                    val s = Object2String.commission(data)
                    Router.getInstance().build("/webview/WebViewActivity")
                        .withString(
                            "key_data",
                            "${Constants.BASE_URL}customer?token=$token"
                        )
                        .withString("content", s)
                        .navigation()
                } else {
                    ToastUtils.show("未开通客服功能")
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        requireBinding().apply {
            // Counts only trimmed text, so "  ab " shows 2/100. The 100 is only shown here and is
            // not enforced.
            tvCount.text = "${s?.trim()?.length ?: 0}/100"
            ivClear.visibility = if (s?.trim()?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
