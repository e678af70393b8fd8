/*
 * Collects a text entry in a full-width centred dialog and hands the trimmed text to a
 * caller-supplied callback when submit is pressed. showDialog chains setCallBack before show, so
 * the callback is stored before any click can arrive. Both the close icon and submit go through
 * onClick, which always dismisses. getCancelable returns false.
 */
package com.at.mine.ui.setting.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.at.common.binding.BaseBindingDialogFragment
import com.at.mine.R
import com.at.mine.databinding.MineDialogAgentBinding

class AgentDialog : BaseBindingDialogFragment<MineDialogAgentBinding>(), View.OnClickListener {

    /**
     * Null until setCallBack runs; the safe call in onClick then turns submit into a plain
     * dismiss.
     */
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
            AgentDialog()
                .setCallBack(callback)
                .show(ft, tag)
        }
    }

    override fun getCustomTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Returns this, so creating the dialog, setting the callback and showing it can be chained in
     * one expression.
     */
    fun setCallBack(callback: (String) -> Unit): AgentDialog {
        mCallback = callback
        return this
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {

            ivClose.setOnClickListener(this@AgentDialog)
            stvSubmit.setOnClickListener(this@AgentDialog) //确定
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
    ): MineDialogAgentBinding {
        return MineDialogAgentBinding.inflate(inflater,container, false)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.stv_submit) {
            // Surrounding whitespace is removed before the text reaches the callback, e.g. "  A1 "
            // becomes "A1".
            mCallback?.invoke(requireBinding().cetVisit.text?.trim().toString())
        }
        dismiss()
    }
}
