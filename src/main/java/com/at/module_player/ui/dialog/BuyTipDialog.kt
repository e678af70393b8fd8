/*
 * Shows a centred, full-width confirmation dialog that states a coin amount. initialize connects
 * both buttons to onClick, which calls the registered SubmitListener only for the submit button
 * and dismisses the dialog after any click. setListener returns the dialog so it can be chained
 * before showing it; with no listener set, submit just closes the dialog.
 */
package com.at.module_player.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.binding.BaseBindingDialogFragment
import com.at.module_player.R
import com.at.module_player.databinding.PlayerDialogBuyTipBinding

class BuyTipDialog(val currency: Int? = 0) : BaseBindingDialogFragment<PlayerDialogBuyTipBinding>(), View.OnClickListener {
    override fun getGravity(): Int = Gravity.CENTER
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Because cancelling is turned off, the two buttons are the way to close the dialog.
     */
    override fun getCancelable(): Boolean = false
    private var submitListener: SubmitListener? = null

    override fun getCustomTheme() = R.style.DialogTheme


    override fun initialize(view: View, savedInstanceState: Bundle?) {
        with(requireBinding()) {
            stvCancel.setOnClickListener(this@BuyTipDialog)
            stvSubmit.setOnClickListener(this@BuyTipDialog)
            // The amount is followed by the coin word, so 30 is shown as "30金币".
            tvTip.text = "${currency}金币"
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PlayerDialogBuyTipBinding {
        return PlayerDialogBuyTipBinding.inflate(inflater, container, false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.stv_submit -> {
                submitListener?.submit()
            }
        }
        // This runs for every clicked view, so both buttons close the dialog, and submit closes it
        // after notifying the listener.
        dismiss()
    }

    fun setListener(l: BuyTipDialog.SubmitListener): BuyTipDialog {
        submitListener = l
        return this
    }

    override fun loadData() {
    }

    interface SubmitListener {
        fun submit()
    }
}
