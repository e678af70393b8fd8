/*
 * Shows an invite record's avatar, name, level and invite code in a full-width centred dialog, and
 * on submit passes the displayed code to a callback. The record comes in through the constructor,
 * but showDialog builds the dialog with no record, so every field read here is then null.
 * initialize copies the record into the views once. onClick reads the code back from the view, not
 * from the record.
 */
package com.at.mine.ui.setting.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.at.common.ImageConfig
import com.at.common.binding.BaseBindingDialogFragment
import com.at.common.load
import com.at.mine.R
import com.at.mine.checkImgUrl
import com.at.mine.databinding.MineDialogConfirmAgentBinding
import com.at.mine.entity.InviteCodeBean

/**
 * info is optional, and every access below uses safe calls, so a null record gives null texts and
 * a null image source.
 */
class ConfirmAgentDialog(val info: InviteCodeBean? = null) :
        BaseBindingDialogFragment<MineDialogConfirmAgentBinding>(),
    View.OnClickListener {

    private var mCallback: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            function: (String) -> Unit,
        ) {
            showDialog(manager, function, null)
        }

        @JvmStatic
        fun showDialog(
            ft: FragmentManager,
            callback: (String) -> Unit,
            tag: String? = null,
        ) {
            ConfirmAgentDialog()
                .setCallBack(callback)
                .show(ft, tag)
        }
    }

    override fun getCustomTheme(): Int {
        return R.style.DialogTheme
    }

    fun setCallBack(callback: (String) -> Unit): ConfirmAgentDialog {
        mCallback = callback
        return this
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {

            ivClose.setOnClickListener(this@ConfirmAgentDialog)
            stvSubmit.setOnClickListener(this@ConfirmAgentDialog) //确定
            // The default header drawable is passed as both the placeholder and the error image.
            divAvatar.load(
                ImageConfig(
                    info?.avatar?.checkImgUrl(),
                    placeholder = R.drawable.mine_ic_default_header,
                    error = R.drawable.mine_ic_default_header
                )
            )
            // Falls back to memberUsername when nickname is null or empty, e.g. nickname "" with
            // username "u1" shows "u1".
            tvName.text = if (info?.nickname.isNullOrEmpty()) info?.memberUsername else info?.nickname
            tvLevel.text = info?.agentLevelName
            stvVisit.text = info?.inviteCode
        }
    }

    override fun loadData() {}

    override fun getCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MineDialogConfirmAgentBinding {
        return MineDialogConfirmAgentBinding.inflate(inflater,container, false)
    }

    /**
     * Submit only reports the trimmed code and leaves the dialog open, so closing it after submit
     * is left to the callback's owner. Any other click, here the close icon, dismisses the dialog.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.stv_submit) {
            mCallback?.invoke(requireBinding().stvVisit.text?.trim().toString())
        } else {
            dismiss()
        }
    }
}
