/*
 * Offers a bottom-anchored, full-width choice between the album and taking pictures, and reports
 * the choice as a number through a callback. showDialog sets the callback before showing the
 * dialog. All three buttons share one onClick, and every click ends by dismissing the dialog;
 * getCancelable returns false.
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
import com.at.mine.databinding.MineDialogBottonHeadBinding

class BottomHeadDialog : BaseBindingDialogFragment<MineDialogBottonHeadBinding>(), View.OnClickListener {

    /**
     * Receives 0 for the album and 1 for taking pictures; it is never called for cancel.
     */
    private var mCallback: ((Int) -> Unit)? = null

    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            function: (Int) -> Unit,
        ) {
            showDialog(manager, function, null)
        }

        @JvmStatic
        fun showDialog(
            ft: FragmentManager,
            callback: (Int) -> Unit,
            tag: String? = null,
        ) {
            BottomHeadDialog()
                .setCallback(callback)
                .show(ft, tag)
        }
    }

    override fun getCustomTheme(): Int {
        return R.style.DialogTheme
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MineDialogBottonHeadBinding {
        return MineDialogBottonHeadBinding.inflate(inflater,container, false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            tvAlbum.setOnClickListener(this@BottomHeadDialog)
            tvTakingPictures.setOnClickListener(this@BottomHeadDialog)
            tvCancel.setOnClickListener(this@BottomHeadDialog)
        }
    }

    override fun loadData() {}

    /**
     * Returns the dialog itself, so showDialog can chain show after it.
     */
    fun setCallback(callback: (Int) -> Unit): BottomHeadDialog {
        mCallback = callback
        return this
    }

    /**
     * The callback runs before dismiss. For example, tapping tv_taking_pictures invokes it with 1
     * and then closes the dialog. Cancel matches neither branch and only closes it.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tv_album) {
            mCallback?.invoke(0)
        } else if (view.id == R.id.tv_taking_pictures) {
            mCallback?.invoke(1)
        }
        dismiss()
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Full width, which together with bottom gravity makes the dialog span the screen's lower
     * edge.
     */
    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
