/*
 * Pages through a list of notices in a dialog, showing the title and HTML content of the notice at
 * pos. initialize wires the next, previous and close buttons, which change pos and call showNext
 * to redraw the view. The dialog ends from the close button, or from next pressed on the last
 * notice. Both paths dismiss first and then call the optional listener.
 */
package com.at.home.ui.home.notice

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.at.common.binding.BaseBindingDialogFragment
import com.at.home.R
import com.at.home.databinding.HomeDialogNoticeBinding
import com.at.home.entity.NoticeBean
import com.altemex.utils.DensityUtils
import com.altemex.utils.HtmlUtils

class NoticeDialog(val notices: List<NoticeBean> = emptyList(), val listener: (() -> Unit)? = null) :
    BaseBindingDialogFragment<HomeDialogNoticeBinding>() {
    /**
     * Index into notices of the notice shown; the next and previous buttons keep it within 0 and
     * the last index.
     */
    private var pos = 0

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showDialog(ft: FragmentManager, notices:List<NoticeBean>, tag: String? = null, listener: (() -> Unit)? = null) {
            NoticeDialog(notices, listener).show(ft, tag)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeDialogNoticeBinding {
        return HomeDialogNoticeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the device turned, or the process came back) without the
        // notices and listener it was opened with: it closes before it is shown.
        if (savedInstanceState != null) dismiss()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            stvNext.setOnClickListener {
                // On the last notice this button carries the close label set in showNext, so the
                // same press ends the dialog.
                if (pos < notices.size - 1) {
                    pos++
                    showNext()
                } else {
                    dismiss()
                    listener?.invoke()
                }
            }
            stvPre.setOnClickListener {
                // On the first notice pos stays at 0; showNext redraws the same notice.
                if (pos > 0) {
                    pos--
                }
                showNext()
            }
            // Closes from any position, and the listener still runs just as after the last notice.
            ivClose.setOnClickListener {
                dismiss()
                listener?.invoke()
            }
            showNext()
        }
    }

    /**
     * A null content is shown as empty text. Example: with 3 notices, at pos 2 the next button
     * reads the close label, and the previous button is hidden only at pos 0.
     */
    private fun showNext() {
        requireBinding().apply {
            tvTitle.text = notices[pos].name
            tvContent.text = HtmlUtils.fromHtml(notices[pos].content ?: "")
            stvNext.text = if (pos >= notices.size - 1) "关闭" else "下一条"
            stvPre.isVisible = pos > 0
        }
    }

    override fun getCustomTheme() = R.style.DialogTheme

    override fun getWidth(): Int {
        // Leaves a 24dp margin, narrower than the 40dp one in HomePopDialog.
        return DensityUtils.getDisplayMetrics(requireContext()).widthPixels - DensityUtils.dp2px(requireContext(), 24f)
    }

    override fun getHeight(): Int {
        return (DensityUtils.getDisplayMetrics(requireContext()).heightPixels * 0.75).toInt()
    }

    override fun getCancelable() = false

    override fun getGravity() = Gravity.CENTER

    override fun loadData() {

    }
}
