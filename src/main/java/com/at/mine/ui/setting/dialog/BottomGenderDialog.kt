/*
 * Lets the user pick a gender from a full-width radio group anchored to the bottom of the screen.
 * The choice goes back through a callback only on confirm. The starting value is read from the
 * current user when the instance is constructed and copied into a working field. The radio
 * listener changes that field, and onClick passes it back. Cancel and confirm both dismiss, and
 * getCancelable returns false.
 */
package com.at.mine.ui.setting.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.at.common.binding.BaseBindingDialogFragment
import com.at.export.mine.IMineService
import com.at.mine.R
import com.at.mine.databinding.MineDialogBottomGenderBinding

class BottomGenderDialog : BaseBindingDialogFragment<MineDialogBottomGenderBinding>(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    private var mCallback: ((Int) -> Unit)? = null
    // 1 = male, 2 = female, 3 = not disclosed
    private val mGender: Int = IMineService.getMineService().user.value?.userGender ?: 1
    /**
     * Working selection; stays equal to mGender until the user checks another button.
     */
    private var mSelectGender = mGender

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
            BottomGenderDialog()
                .setCallBack(callback)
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
    ): MineDialogBottomGenderBinding {
        return MineDialogBottomGenderBinding.inflate(inflater,container, false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            tvCancel.setOnClickListener(this@BottomGenderDialog)
            tvConfirm.setOnClickListener(this@BottomGenderDialog)
            // Any value other than 1 or 2 checks rb_cancel. For example, 3 checks it, and so does
            // 0, but 0 leaves mSelectGender at 0 until the user picks a button.
            rgSex.check(
                if (mSelectGender == 2) R.id.rb_woman
                else if (mSelectGender == 1) R.id.rb_man
                else R.id.rb_cancel
            )
            // Attached after the initial check, so setting the default does not run
            // onCheckedChanged.
            rgSex.setOnCheckedChangeListener(this@BottomGenderDialog)
        }
    }

    override fun loadData() {}

    fun setCallBack(callback: (Int) -> Unit): BottomGenderDialog {
        mCallback = callback

        return this
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_confirm) {
            mCallback?.invoke(mSelectGender)
        }
        dismiss()
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Maps the checked button to 1, 2 or 3; an id outside these three leaves the selection
     * unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_man) {
            mSelectGender = 1
        } else if (checkedId == R.id.rb_woman) {
            mSelectGender = 2
        } else if (checkedId == R.id.rb_cancel) {
            mSelectGender = 3
        }
    }
}
