/*
 * Shows a fixed-width dialog that cannot be cancelled and turns a press on one of its two text
 * views into a true or false answer for the caller. showDialog builds the dialog, stores the
 * callback and shows it; initialize then routes both views to onClick, which reports the answer
 * and dismisses.
 */
package com.at.video.main.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.at.common.binding.BaseBindingDialogFragment
import com.at.video.main.R
import com.at.video.main.databinding.SplashDialogBinding

class HintDialog : BaseBindingDialogFragment<SplashDialogBinding>(),
    View.OnClickListener {
    override fun loadData() {
    }

    /**
     * Stays null until setCallback runs; onClick skips the call when it is null but still
     * dismisses.
     */
    private var mCallback:((Boolean)->Unit)? = null

    fun setCallback(block:(Boolean)->Unit) {
        this.mCallback = block
    }

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager, callback:(Boolean)->Unit) {
            HintDialog().also {
                it.setCallback(callback)
            }.show(manager, null)
        }
    }

    override fun getWidth(): Int {
        return resources.getDimensionPixelSize(com.at.common.R.dimen.dp_300)
    }

    /**
     * With false, the only way out is a button press.
     */
    override fun getCancelable(): Boolean {
        return false
    }
    override fun getCustomTheme(): Int {
        return R.style.HintDialog
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SplashDialogBinding {
        return SplashDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().let {
            it.tvLeft.setOnClickListener(this)
            it.tvRight.setOnClickListener(this)
        }
    }

    /**
     * Only tv_left gives true; any other clicked view, including tvRight, gives false.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_left) {
            mCallback?.invoke(true)
        }else{
            mCallback?.invoke(false)
        }
        dismiss()
    }
}
