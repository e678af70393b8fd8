/*
 * Centered dialog that shows a target amount and a rate and takes a password through a
 * VerifyEditText. Completed input goes straight to the listener passed in the constructor, and the
 * dialog does not check it. Back press and outside taps do not close it. Only the close icon does,
 * and it hides the keyboard first. The password-setting link opens the fund password screen and
 * leaves the dialog open.
 */
package com.at.member.ui.proxy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.binding.BaseBindingDialogFragment
import com.at.export.mine.IMineService
import com.at.member.R
import com.at.member.databinding.CommissionDialogBinding
import com.altemex.router.api.launcher.Router
import com.altemex.utils.KeyBoardUtils
import com.altemex.widget.VerifyEditText

/**
 * 功能：输密码对话框
 */
class CommissionDialog(
    val listener: VerifyEditText.InputCompleteListener? = null,
    val value: Double? = null,
    val rate: Double? = null,
) : BaseBindingDialogFragment<CommissionDialogBinding>(), View.OnClickListener {

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            ivCancel.setOnClickListener(this@CommissionDialog)
            tvSettingPwd.setOnClickListener(this@CommissionDialog)

            // The dialog itself does nothing when input completes. The caller's listener must
            // decide whether to dismiss.
            vetPwd.addInputCompleteListener(listener)

            // The fallback is an Int, so a null value shows "U0", while 12.0 shows "U12.0".
            tvTarget.text = "U${value ?: 0}"
            // A null rate shows "0CNY", and a rate of 7.1 shows "7.1CNY".
            tvRateValue.text = "${rate ?: 0}CNY"
        }
    }

    override fun getCustomTheme(): Int {
        return R.style.DialogTheme
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CommissionDialogBinding = CommissionDialogBinding.inflate(inflater, container, false)

    override fun loadData() {
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel -> {
                // Closes the keyboard while the view still exists, before dismiss removes it.
                KeyBoardUtils.closeKeyboard(requireView())
                dismiss()
            }
            R.id.tv_setting_pwd -> {
                // Opens in "modify" mode only when the current user already has a pay password. A
                // missing user or a false flag both give "init".
                Router.getInstance()
                    .build("/information/FundPwdActivity")
                    .withString(
                        "style",
                        if (IMineService.getMineService().user.value?.isPayPassWord == true) "modify" else "init"
                    )
                    .navigation()
            }
        }
    }

}
