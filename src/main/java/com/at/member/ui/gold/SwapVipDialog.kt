/*
 * A centred, full-width confirmation dialog for exchanging gold for VIP; the caller supplies the
 * action through setListener before showing it.
 */
package com.at.member.ui.gold

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.binding.BaseBindingDialogFragment
import com.at.member.R
import com.at.member.databinding.MemberDialogSwapVipBinding

/**
 * Asks before gold is exchanged for a VIP package; confirming calls the listener and closes.
 */
class SwapVipDialog : BaseBindingDialogFragment<MemberDialogSwapVipBinding>(), View.OnClickListener {

    private var listener: SwapSubmitListener? = null

    interface SwapSubmitListener {
        fun submit()
    }

    /**
     * Returns the dialog so the call can be chained.
     */
    fun setListener(listener: SwapSubmitListener): SwapVipDialog {
        this.listener = listener
        return this
    }

    override fun getCustomTheme() = R.style.DialogTheme

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.CENTER

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MemberDialogSwapVipBinding.inflate(inflater, container, false)

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            tvTitle.text = "兑换会员"
            tvTip.text = "确定使用金币兑换该会员吗？"
            stvCancel.setOnClickListener(this@SwapVipDialog)
            stvSubmit.setOnClickListener(this@SwapVipDialog)
        }
    }

    override fun loadData() {
    }

    /**
     * Either button closes the dialog, but only the submit button calls the listener, and only if
     * one was set.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.stv_submit) listener?.submit()
        dismiss()
    }
}
