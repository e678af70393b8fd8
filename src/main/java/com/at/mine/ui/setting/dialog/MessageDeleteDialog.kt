/*
 * A centered confirmation dialog asks whether to delete an item of the kind given by style, and
 * runs a caller-supplied action only when the confirm button is pressed. showDialog builds it,
 * attaches the action through the chained setCallBack and then shows it. The base class calls
 * initialize to bind the text and the click handlers. A click on any of the three bound views
 * dismisses the dialog.
 */
package com.at.mine.ui.setting.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.at.common.binding.BaseBindingDialogFragment
import com.at.mine.R
import com.at.mine.databinding.MineDialogMessageDeleteBinding
import com.altemex.utils.DensityUtils

class MessageDeleteDialog(val style : String? = null) : BaseBindingDialogFragment<MineDialogMessageDeleteBinding>(), View.OnClickListener{
    companion object {
        @JvmStatic
        @JvmOverloads
        fun showDialog(ft: FragmentManager, callback: () -> Unit, tag: String? = null, style : String? = null) {
            MessageDeleteDialog(style).setCallBack(callback).show(ft, tag)
        }
    }

    private var mCallback: (() -> Unit)? = null

    fun setCallBack(callback: () -> Unit): MessageDeleteDialog {
        this.mCallback = callback
        return this
    }

    override fun loadData() {

    }

    override fun getCustomTheme(): Int = R.style.DialogTheme
    override fun getGravity(): Int = Gravity.CENTER
    override fun getCancelable(): Boolean = false

    /**
     * The dialog is 80% of the screen width in pixels, so a 1080 px wide screen gives 864.
     */
    override fun getWidth(): Int = (DensityUtils.getDisplayMetrics(requireContext()).widthPixels * 0.8).toInt()

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding()
        // A null style is rendered by the string template as the text "null".
        binding.tvContent.text = "是否删除该${style}!"
        binding.ivClose.setOnClickListener(this)
        binding.stvBtn.setOnClickListener(this)
        binding.stvClose.setOnClickListener(this)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineDialogMessageDeleteBinding =MineDialogMessageDeleteBinding.inflate(layoutInflater, container, false)

    /**
     * The close icon and the close button skip the action and only dismiss.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.stv_btn) {
            mCallback?.invoke()
        }
        dismiss()
    }
}
